// Stand-in for vivo's ad SDK splash error (com.vivo.ad.model), which no registry here serves.
package com.vivo.ad.model;

public class AdError extends com.vivo.mobilead.unified.base.VivoAdError {
    public AdError(int code, String msg) {
        super(code, msg);
    }
}
