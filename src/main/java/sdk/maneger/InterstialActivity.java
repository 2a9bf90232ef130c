/*
 * Loads an interstitial through the ad SDK and shows it when the SDK reports it ready. All state
 * is static, so AdsManager calls show without an instance, and mVivoInterstitialAd keeps the
 * latest ad.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.tt.TestAD.UnityPlayerActivity;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.nativead.VivoNativeAd;

import util.SettingSp;

public class InterstialActivity extends Activity {


    public static VivoInterstitialAd mVivoInterstitialAd;
    private static VivoNativeAd mVivoNativeAd;

    private static FrameLayout mFrameLayout;
    public static VivoBannerAd mVivoBanner;

    private static final String TAG = "InterstialActivity";

    public static  boolean isClick = false;

    private static InterstitialAdParams adParams;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Each call builds and loads a new interstitial and replaces mVivoInterstitialAd. onAdReady
     * shows the instance that this call loaded.
     */
    public static void show(){
        // The position id is read on every call, so a changed SettingSp value applies at the next
        // show; the literal is used when none is stored.
        String interAdvancePositionId = SettingSp.getInstance().getStringValue("interstitial_position_id", "8b093df4512344718dff91d506b0698b");
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(interAdvancePositionId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
        // The one-slot array lets the anonymous listener reach its own ad, which is set only after
        // the listener is built. It also keeps each listener on its own ad after
        // mVivoInterstitialAd is replaced.
        final VivoInterstitialAd[] interstitial = new VivoInterstitialAd[1];
        IAdListener iAdListener = new IAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // A failed load is only logged; nothing retries until the next show.
                Log.e("InterstialActivity--",vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                if (interstitial[0] != null) {
                    // 加载完成后立即展示
                    interstitial[0].showAd();
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        };
        // The ad is assigned before load(), so onAdReady finds it set.
        mVivoInterstitialAd = interstitial[0] = new VivoInterstitialAd(UnityPlayerActivity.activity, adParams, iAdListener);
        // Returns before the ad is ready; the ad appears later through onAdReady.
        mVivoInterstitialAd.load();
    }

}
