/*
 * Loads a native express ad through the ad SDK and shows it in a centred FrameLayout on
 * UnityPlayerActivity.root. loadAd starts a load. onAdReady builds a fresh container and posts the
 * swap onto root, while a click or close calls destroy, which posts removal of the current
 * container. Adding and removing containers on root goes through root.post, so that work runs on
 * the UI thread whichever thread the SDK calls back on.
 */
package sdk.maneger;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.tt.TestAD.UnityPlayerActivity;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class NativeAdAlertConfirm {
    private UnityPlayerActivity appActivity;
    /**
     * mNativeAdvanceAd is replaced on each load. nativeExpressView and container track the ad on
     * screen, which destroy and the next load clean up.
     */
    private UnifiedVivoNativeExpressAd mNativeAdvanceAd;
    private VivoNativeExpressView nativeExpressView;
    private FrameLayout container = null;
    private static String TAG;

    /**
     * 广告加载监听回调类
     */
    private UnifiedVivoNativeExpressAdListener mNativeAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdFailed(VivoAdError error) {

        }

        @Override
        public void onAdClose(VivoNativeExpressView view) {
            destroy();
        }

        @Override
        public void onAdClick(VivoNativeExpressView view) {
            destroy();
        }

        @Override
        public void onAdShow(VivoNativeExpressView view) {

        }

        @Override
        public void onAdReady(VivoNativeExpressView nativeADExpress) {
            nativeExpressView = nativeADExpress;
            // The media listener goes on each new view so that its video events are logged.
            nativeExpressView.setMediaListener(mediaListener);
            if (container != null) {
                container.removeAllViews();
            }
            // Each ready ad gets a fresh container. The previous one is emptied here and taken
            // off the root view by the posted task.
            final FrameLayout previous = container;
            container = new FrameLayout(appActivity);
            container.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;

            container.addView(nativeADExpress, params);
            // adContainer fixes this container for the posted task. Reading the field inside run
            // could pick up a newer one if another ad became ready first.
            final FrameLayout adContainer = container;
            UnityPlayerActivity.root.post(new Runnable() {
                @Override
                public void run() {

                    UnityPlayerActivity.root.removeView(previous);
                    UnityPlayerActivity.root.addView(adContainer);
                }
            });

        }
    };
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCached() {
        }

        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoCompletion() {

        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.e("NativeAdAlertConfirm--",error.toString());
        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoPlay() {

        }

    };


    public NativeAdAlertConfirm(UnityPlayerActivity activity) {
        Log.v(TAG, "NativeAdAfterStage ");
        appActivity = activity;
    }

    private void initAd() {
        Log.v(TAG, "initAd ");
        // Before a new load the old view is destroyed and its container emptied. The container
        // stays on root until the next onAdReady removes it.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            if (container != null) {
                container.removeAllViews();
            }
        }
        AdParams.Builder builder = new AdParams.Builder("2bba02a10edc4ce7b1d019175ce2c424");

        builder.setVideoPolicy(2);
        mNativeAdvanceAd = new UnifiedVivoNativeExpressAd(appActivity, builder.build(), mNativeAdListener);
        mNativeAdvanceAd.loadAd();
    }

    protected void destroy() {
        // Runs on the UI thread and acts on whichever container is current when the task runs. The
        // field still points at that container afterwards, so the next onAdReady empties it again.
        UnityPlayerActivity.root.post(new Runnable() {
            @Override
            public void run() {

                if (container != null) {
                    container.setVisibility(View.GONE);
                    container.removeAllViews();
                    UnityPlayerActivity.root.removeView(container);
                }
            }
        });
    }


    public void loadAd() {
        initAd();
    }

}
