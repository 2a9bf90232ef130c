// Stand-in for vivo's ad SDK splash ad (com.vivo.mobilead.splash), which no registry here serves:
// loadAd() answers present, then dismissed once the fetch timeout (in seconds) has passed, on the
// main looper; an empty position id answers with no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        Log.d("VivoSplashAd", "loadAd positionId=" + params.positionId + " timeout=" + params.fetchTimeout
                + " title=" + params.appTitle + " desc=" + params.appDesc + " orientation=" + params.splashOrientation);
        Handler main = new Handler(Looper.getMainLooper());
        if (params.positionId == null || params.positionId.isEmpty()) {
            main.post(() -> listener.onNoAD(new AdError(-1, "empty position id")));
            return;
        }
        main.post(listener::onADPresent);
        main.postDelayed(listener::onADDismissed, params.fetchTimeout * 1000L);
    }
}
