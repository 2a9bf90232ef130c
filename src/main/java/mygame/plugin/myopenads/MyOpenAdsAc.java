package mygame.plugin.myopenads;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

/**
 * Shows an ad that MyAdsOpen has cached, started by MyAdsOpen.show with the extras path, btno and
 * isfull (the orientation).
 */
public class MyOpenAdsAc extends Activity {
    private String path;
    private PlayableAdsModel ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        path = getIntent().getStringExtra("path");
        setRequestedOrientation(getIntent().getIntExtra("isfull", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        // The cached ad is handed over once, so a later show of the same path needs a new load.
        ads = MyAdsOpen.mInstance.getPlayableAds(path, true);
        if (ads == null || ads.web == null) {
            ads = null;
            finish();
            return;
        }
        setContentView(ads.web);
        MyAdsOpen.onAdsOpen(path);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ads != null) {
            MyAdsOpen.onAdsClose(path);
        }
    }
}
