// Stand-in for vivo's ad SDK native express ad (com.vivo.mobilead.unified.nativead), which no
// registry here serves: loadAd() answers ready, then shown, with a new placeholder view (or failed for an empty
// position id) on the main looper.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams params, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Log.d("UnifiedVivoNativeExpressAd", "loadAd positionId=" + params.positionId + " videoPolicy=" + params.videoPolicy);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (params.positionId == null || params.positionId.isEmpty()) {
                listener.onAdFailed(new VivoAdError(-1, "empty position id"));
            } else {
                VivoNativeExpressView view = new VivoNativeExpressView(activity, listener);
                listener.onAdReady(view);
                listener.onAdShow(view);
            }
        });
    }
}
