/*
 * Shows a banner at the bottom centre of the Unity activity's content frame through the ad SDK.
 * State is static, so AdsManager calls showBanner and reads mBannerAd without an instance. The
 * banner built by showBanner reports to its own anonymous listener, which only logs failures. The
 * IAdListener methods on the class itself only log or do nothing.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tt.TestAD.UnityPlayerActivity;
import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

import util.SettingSp;

public class BannerAdActivity extends Activity implements View.OnClickListener, IAdListener {
    private static FrameLayout mFrameLayout;
    private static ViewGroup mContainer;
    private static BannerAdParams adParams;
    public static VivoBannerAd mBannerAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    /**
     * Removes and destroys the previous banner before building a new one, so each call replaces
     * the held ad.
     */
    public static void showBanner(){
        // mFrameLayout is set only further down, so this branch relies on an earlier call. On the
        // first call mBannerAd is null and the branch is skipped.
        if (mBannerAd != null) {
            mFrameLayout.removeView(mBannerAd.getAdView());
            mBannerAd.destroy();
        }
        // The position id comes from SettingSp, with the literal used when none is stored. The
        // builder also asks the SDK to refresh the creative every 30 s.
        String bannerPositionId = SettingSp.getInstance().getStringValue("banner_position_id", "3e839c1d6fbc4959819bbb26eadd6a7d");
        BannerAdParams.Builder builder = new BannerAdParams.Builder(bannerPositionId);
        //设置广告刷新时间
        builder.setRefreshIntervalSeconds(30);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的btn_Name"));
        adParams = builder.build();
        // The banner goes into the content frame, so it overlays the game views rather than
        // replacing them.
        mFrameLayout =  UnityPlayerActivity.activity.getWindow().getDecorView().findViewById(android.R.id.content);
        mBannerAd = new VivoBannerAd(UnityPlayerActivity.activity,adParams,new IAdListener(){

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdFailed(VivoAdError error) {
                Log.e("showBanneronAdFailed--",error.toString());
            }

            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClosed() {

            }
        });
        View bannerView = mBannerAd.getAdView();
        // When there is no view nothing is added, yet mBannerAd still holds the new ad for the
        // next call to destroy.
        if (bannerView != null){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
            mFrameLayout.addView(bannerView, params);
        }
    }
    @Override
    public void onClick(View v) {

    }

    private void displayAD() {

    }

    /**
     * Called from onDestroy; empties mContainer if it is set and destroys the held banner.
     */
    private void closeAD() {
        if (mContainer != null) {
            mContainer.removeAllViews();
        }
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }
    @Override
    public void onAdShow() {
        Log.i("vivo", "onAdShow");
    }
    @Override
    public void onAdFailed(VivoAdError error) {

    }
    @Override
    public void onAdReady() {
        Log.i("vivo", "onAdReady");
    }

    @Override
    public void onAdClick() {
        Log.i("vivo", "onAdClick");
    }

    @Override
    public void onAdClosed() {
        Log.i("vivo", "onAdClosed");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        closeAD();
    }
}
