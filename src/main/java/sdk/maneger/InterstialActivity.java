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
     * shows whatever instance the field holds at that moment.
     */
    public static void show(){
        String interAdvancePositionId = SettingSp.getInstance().getStringValue("interstitial_position_id", "8b093df4512344718dff91d506b0698b");
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(interAdvancePositionId);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));
        adParams = builder.build();
        IAdListener iAdListener = new IAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                // A failure is only logged. The next attempt comes from the next show() call.
                Log.e("InterstialActivity--",vivoAdError.toString());
            }

            @Override
            public void onAdReady() {
                if (mVivoInterstitialAd != null) {
                    // 加载完成后立即展示
                    mVivoInterstitialAd.showAd();
                }
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        };
        // The field is assigned before load(), so onAdReady finds it set.
        mVivoInterstitialAd = new VivoInterstitialAd(UnityPlayerActivity.activity, adParams, iAdListener);
        mVivoInterstitialAd.load();
    }

}
