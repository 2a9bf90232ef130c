// Stand-in for vivo's ad SDK error (banner and interstitial API) (com.vivo.mobilead.model), which no registry here serves.
package com.vivo.mobilead.model;

public class VivoAdError extends com.vivo.mobilead.unified.base.VivoAdError {
    public VivoAdError(int code, String msg) {
        super(code, msg);
    }
}
