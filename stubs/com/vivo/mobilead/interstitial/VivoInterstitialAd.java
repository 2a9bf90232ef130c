// Stand-in for vivo's ad SDK interstitial (com.vivo.mobilead.interstitial), which no registry here
// serves: load() answers ready (or failed for an empty position id) and showAd() answers shown, on
// the main looper.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd {
    private static final String TAG = "VivoInterstitialAd";
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        Log.d(TAG, "load positionId=" + params.positionId);
        if (params.positionId == null || params.positionId.isEmpty()) {
            main.post(() -> listener.onAdFailed(new VivoAdError(-1, "empty position id")));
        } else {
            main.post(listener::onAdReady);
        }
    }

    public void showAd() {
        Log.d(TAG, "showAd");
        main.post(listener::onAdShow);
    }
}
