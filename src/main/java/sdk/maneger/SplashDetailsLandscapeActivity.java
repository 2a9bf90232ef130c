/*
 * Shows a landscape splash ad when the activity is created and finishes the activity once the ad
 * is dismissed or none arrives. onCreate stores the instance in the static activity field, builds
 * the parameters from SettingSp values with literal fallbacks, and starts the load. The back key
 * is ignored. The splash ends on dismissal, on a failed fetch, or when the user returns after
 * leaving.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

import util.SettingSp;

//欢迎页
public class SplashDetailsLandscapeActivity extends Activity {

    private static final String TAG = SplashDetailsLandscapeActivity.class.getSimpleName();
    public static SplashDetailsLandscapeActivity activity = null;
    private SplashAdParams adParams;

    /**
     * Set in onPause so that returning to this activity after leaving it finishes it instead of
     * waiting on the splash again.
     */
    private boolean isForceMain = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = SplashDetailsLandscapeActivity.this;
        initLandscapeParams();
        new VivoSplashAd(activity, splashAdListener, adParams).loadAd();
    }
    protected void loadAd() {
    }
    private void initLandscapeParams() {
        String splashPositionId = SettingSp.getInstance().getStringValue("splash_position_id", "1d806edf8a164251a455e5ed0418dc58");
        SplashAdParams.Builder builderLand = new SplashAdParams.Builder(splashPositionId);
        // The fetch timeout comes from splash_ad_time and defaults to 3 when unset.
        builderLand.setFetchTimeout(SettingSp.getInstance().getInt("splash_ad_time", 3));
        builderLand.setAppTitle(SettingSp.getInstance().getStringValue("app_title", "梦境世界"));
        builderLand.setAppDesc(SettingSp.getInstance().getStringValue("app_desc", "娱乐休闲首选游戏"));
        builderLand.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12", "test"));
        // 横屏开屏
        builderLand.setSplashOrientation(2);
        adParams = builderLand.build();
    }

    //开屏广告回调
    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            goToMainActivity();
        }

        // A failed fetch ends the splash like a dismissal, so having no ad means no wait.
        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD: " + error.toString());
            goToMainActivity();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };
    @Override
    protected void onResume() {
        super.onResume();
        if (isForceMain) {
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    /**
     * Only finishes this activity; no other activity is started here.
     */
    private void goToMainActivity() {
        finish();
    }
}
