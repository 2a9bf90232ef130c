// Stand-in for vivo's ad SDK native express listener (com.vivo.mobilead.unified.nativead), which no
// registry here serves.
package com.vivo.mobilead.unified.nativead;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoNativeExpressAdListener {
    void onAdFailed(VivoAdError error);

    void onAdClose(VivoNativeExpressView view);

    void onAdClick(VivoNativeExpressView view);

    void onAdShow(VivoNativeExpressView view);

    void onAdReady(VivoNativeExpressView view);
}
