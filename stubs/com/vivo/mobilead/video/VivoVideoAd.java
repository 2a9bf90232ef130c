// Stand-in for vivo's ad SDK rewarded video (com.vivo.mobilead.video), which no registry here
// serves: loadAd() answers loaded then cached (or failed for an empty position id) and showAd()
// answers started, on the main looper.
package com.vivo.mobilead.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.ad.video.VideoAdListener;

public class VivoVideoAd {
    private static final String TAG = "VivoVideoAd";
    private final VideoAdParams params;
    private final VideoAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        Log.d(TAG, "loadAd positionId=" + params.positionId);
        main.post(() -> {
            if (params.positionId == null || params.positionId.isEmpty()) {
                listener.onAdFailed("empty position id");
            } else {
                listener.onAdLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAd(Activity activity) {
        Log.d(TAG, "showAd");
        main.post(listener::onVideoStart);
    }
}
