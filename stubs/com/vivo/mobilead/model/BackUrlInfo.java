// Stand-in for vivo's ad SDK back-link info (com.vivo.mobilead.model), which no registry here serves.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
