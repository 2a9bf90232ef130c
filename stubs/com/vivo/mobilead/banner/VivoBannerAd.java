// Stand-in for vivo's ad SDK banner (com.vivo.mobilead.banner), which no registry here serves: a
// plain coloured placeholder view; an empty position id gives no view and the failure callback.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * No ad is fetched in this stub: a local placeholder view is built and ready, then shown, are
 * posted; an empty id gives a null view and failed.
 */
public class VivoBannerAd {
    private static final String TAG = "VivoBannerAd";
    private final TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        Log.d(TAG, "load positionId=" + params.positionId + " refresh=" + params.refreshIntervalSeconds);
        Handler main = new Handler(Looper.getMainLooper());
        if (params.positionId == null || params.positionId.isEmpty()) {
            adView = null;
            main.post(() -> listener.onAdFailed(new VivoAdError(-1, "empty position id")));
            return;
        }
        adView = new TextView(activity);
        adView.setText("Banner");
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        adView.setPadding(120, 20, 120, 20);
        main.post(() -> {
            listener.onAdReady();
            listener.onAdShow();
        });
    }

    public View getAdView() {
        return adView;
    }

    public void destroy() {
        Log.d(TAG, "destroy");
    }
}
