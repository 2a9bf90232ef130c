/*
 * Requests a rewarded video ad from the vivo ad SDK and reports failures to the Unity side through
 * AndroidBridge. loadVideo reads the placement id from SettingSp, builds the ad parameters and a
 * VivoVideoAd bound to UnityPlayerActivity.activity, then starts loading; an anonymous listener
 * shows the ad once it is cached. Video errors, network errors, frequency limits and load failures
 * each call onRewardedVideoAdShowFailed, while a request limit only logs. The static fields carry
 * the current ad and its parameters between calls, and the activity's own listener methods are a
 * separate listener from the anonymous one.
 */
package sdk.maneger;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.ironsource.unity.androidbridge.AndroidBridge;
import com.tt.TestAD.UnityPlayerActivity;
import com.vivo.ad.video.ActivityBridge;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

import util.SettingSp;

public class VideoActivity extends Activity implements VideoAdListener {
    public static ActivityBridge mActivityBridge;
    public static SurfaceView mView;
    public static View AdView;
    /**
     * Holds the ad from the latest loadVideo call; each call replaces it, and the cache callback
     * sets it to null after showing.
     */
    public static VivoVideoAd mVivoVideoAd;
    /**
     * Rebuilt on every loadVideo call from the stored placement id.
     */
    private static VideoAdParams adParams;
    public static boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    // Loads a rewarded video and shows it as soon as it has been cached.
    public static void loadVideo() {
        // Falls back to the literal default when SettingSp has no value under "video_position_id".
        String videoPositionId = SettingSp.getInstance().getStringValue("video_position_id", "YOUR_VIDEO_POSITION_ID");
        adParams = new VideoAdParams.Builder(videoPositionId).build();
        // A one-element array lets the anonymous listener reach the ad created in the same
        // expression, since a captured local must be effectively final and the constructor call
        // cannot refer to its own result.
        final VivoVideoAd[] video = new VivoVideoAd[1];
        // UnityPlayerActivity.activity must already be set when this runs, because both the ad and
        // the failure toast use it.
        mVivoVideoAd = video[0] = new VivoVideoAd(UnityPlayerActivity.activity, adParams, new VideoAdListener() {
            @Override
            public void onVideoStart() {

            }

            @Override
            public void onVideoCompletion() {

            }

            @Override
            public void onVideoCloseAfterComplete() {

            }

            @Override
            public void onVideoError(String s) {
                Log.e("onAdFailed--", s);
                AndroidBridge.getInstance().onRewardedVideoAdShowFailed();
            }

            @Override
            public void onRequestLimit() {
                // Unlike the error, network, frequency and failure callbacks, this case sends
                // nothing to Unity.
                Log.e("onAdFailed--", "onRequestLimit");
            }

            @Override
            public void onVideoCached() {
                Log.e("onAdFailed--", "onFrequency");
                // The ad is shown straight from the cache callback, so every loadVideo call ends
                // in a show attempt without a separate showVid step. Each callback shows its own
                // ad, even when a later loadVideo has replaced mVivoVideoAd.
                video[0].showAd(UnityPlayerActivity.activity);
                // Clearing the field after showAd means a later loadVideo always builds a new
                // VivoVideoAd.
                mVivoVideoAd = null;
            }

            @Override
            public void onVideoClose(int i) {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onNetError(String s) {
                Log.e("onAdFailed--", s);
                AndroidBridge.getInstance().onRewardedVideoAdShowFailed();
            }

            @Override
            public void onFrequency() {
                Log.e("onAdFailed--", "onFrequency");
                AndroidBridge.getInstance().onRewardedVideoAdShowFailed();
            }

            @Override
            public void onAdLoad() {
                Log.e("onAdFailed--", "onAdLoad");
            }

            @Override
            public void onAdFailed(String s) {
                Log.e("onAdFailed--", s);
                AndroidBridge.getInstance().onRewardedVideoAdShowFailed();
                // A load failure also shows a short toast on the Unity activity, after the bridge
                // callback.
                Toast.makeText(UnityPlayerActivity.activity, "视频加载失败...", Toast.LENGTH_SHORT).show();
            }
        });
        // The request starts here, and its results arrive only through the listener above.
        mVivoVideoAd.loadAd();
    }

    @Override
    public void onRequestLimit() {
    }

    @Override
    public void onVideoCached() {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoCompletion() {
    }

    /**
     * Closing the video finishes this activity. Its other listener methods take no action.
     */
    @Override
    public void onVideoClose(int i) {
        finish();
    }

    @Override
    public void onVideoCloseAfterComplete() {
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onVideoError(String s) {
    }

    @Override
    public void onAdLoad() {

    }

    @Override
    public void onAdFailed(String s) {

    }

    @Override
    public void onNetError(String s) {

    }

    @Override
    public void onFrequency() {

    }

    public static void showVid() {

    }
}
