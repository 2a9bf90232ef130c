/*
 * Drives ad display for the Unity activity from static state. adsInit must run first: it binds
 * context and handler, starts timers that raise isShowVideo after 30 s and isShowchap after 120 s,
 * and opens the first banner after 30 s. sendAds posts a message whose what is an ADS_TYPE
 * ordinal. JniAdsHandler then calls the matching oppen* method, which hands off to
 * BannerAdActivity, InterstialActivity, VideoActivity or the activity's NativeAdAlertConfirm.
 */
package sdk.maneger;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.tt.TestAD.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class AdsManager  {
    public static Context context = null;
    /**
     * Created by adsInit. sendAds and the 80 s repeat chains post through it, so adsInit must run
     * first.
     */
    public static Handler handler;

    /**
     * 消息类型
     */
    public final static int MSG_TYPE_ADS = 0;

    /**
     * Holds the last request given to sendAds; AdsType is decoded from the same ordinal the
     * handler uses.
     */
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;
    public static int AdsIndex = -1;
    public static int isShowChapde=0;
    public static boolean isShowBanner=true;
    /**
     * Gates oppenADS_Full_VIDEO. It is raised 30 s after adsInit and 30 s after each full ad
     * shown, and lowered when one is shown.
     */
    public static boolean isShowVideo=false;
    public static boolean isShowchap=false;
    /**
     * Picks the next full ad: true shows an interstitial and false a native ad, flipping on each
     * shown ad.
     */
    public static boolean ishowvivocp=true;
    //广告类型枚举
    public enum ADS_TYPE {

        /**
         * The ordinals are the message codes. sendAds and handleMessage index values() by what, so
         * ADS_OPEN_BANNER is 0 and ADS_CLOSE_NATIVE is 6, and reordering changes what every
         * caller's number means.
         */
        ADS_OPEN_BANNER, ADS_CLOSE_BANNER,
        ADS_PLAQUE, ADS_VIDEO,
        ADS_FIVESTAR, ADS_NATIVE,
        ADS_CLOSE_NATIVE
    }

    public static void adsInit() {
        context = UnityPlayerActivity.activity;
        handler = new JniAdsHandler(UnityPlayerActivity.activity);
        isshowFullVIDEO();
        isshowchaping();
        // The first banner waits 30 s; after that oppenBanner reschedules itself every 80 s.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() { @Override public void run() {
            Log.e("oppenADS_VIDEO", "readyshow");
            oppenBanner(); }}, 30*1000); //延迟30秒


    }

    /**
     * Shows a banner and schedules itself again in 80 s. A call drops the pending repeat first, so
     * only one 80 s chain runs.
     */
    public static void oppenBanner() {


        Log.e("oppenBanner", "1");

        BannerAdActivity.showBanner();
        // The ADS_OPEN_BANNER token lets this removal target only the banner's repeat, leaving the
        // plaque chain on the same handler untouched. uptimeMillis stops in deep sleep, so the 80
        // s counts only awake time.
        handler.removeCallbacksAndMessages(ADS_TYPE.ADS_OPEN_BANNER);
        handler.postAtTime(new Runnable() { @Override public void run() {
            Log.e("oppenADS_VIDEO", "readyshow");
            oppenBanner();
        }}, ADS_TYPE.ADS_OPEN_BANNER, SystemClock.uptimeMillis() + 80*1000); //延迟80秒


    }

    public static void oppenADS_NATIVE() {
        UnityPlayerActivity.root.post(new Runnable() {
            @Override
            public void run() {

                if(UnityPlayerActivity.nativeAdAlertConfirm != null)
                    UnityPlayerActivity.nativeAdAlertConfirm.loadAd();
            }
        });
    }

    public static void oppenADS_CLOSE_NATIVE() {
        UnityPlayerActivity.nativeAdAlertConfirm.destroy();
    }

    public static void oppenADS_NATIVEBig() {
    }

    public static void oppenADS_NATIVEsmall() {
    }

    public static void oppenCLOSE_BANNER() {
        Log.e("oppenCLOSE_BANNER", "1");
        // The view is detached from its parent before destroy, so no dead view stays in the
        // layout.
        if (BannerAdActivity.mBannerAd != null) {
            View bannerView = BannerAdActivity.mBannerAd.getAdView();
            if (bannerView != null && bannerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
            }
            BannerAdActivity.mBannerAd.destroy();
        }
    }

    /**
     * random()*100 truncated gives 0..99, so 41 of 100 values call play233chaping. The method then
     * drops its pending repeat and schedules itself again in 80 s, so only one chain runs.
     */
    public static void oppenADS_PLAQUE() {
        Log.e("oppenADS_PLAQUE", "1");
        double randNum = Math.random()*100;
        if ((int) randNum<=40) {
            play233chaping();
        }
        handler.removeCallbacksAndMessages(ADS_TYPE.ADS_PLAQUE);
        handler.postAtTime(new Runnable() { @Override public void run() {
            Log.e("oppenADS_VIDEO", "readyshow");
            oppenADS_PLAQUE(); }}, ADS_TYPE.ADS_PLAQUE, SystemClock.uptimeMillis() + 80*1000); //延迟80秒

    }

    public static void oppenADS_VIDEO() {
        Log.e("oppenADS_VIDEO", "1");

        play233Reaward();
    }

    public static void oppenADS_Full_VIDEO(){
        Log.e("oppenADS_Full_VIDEO", "1");
        // Each shown ad lowers the flag and restarts the 30 s timer, so after adsInit full ads are
        // at least 30 s apart however often this is called.
        if(isShowVideo){
            Log.e("oppenADS_VIDEO", "show");
            isShowVideo=false;
            isshowFullVIDEO();
            // 插屏广告与原生广告交替展示
            if(ishowvivocp) {
                ishowvivocp=false;
                InterstialActivity.show();
            }
            else
            {
                ishowvivocp=true;
                oppenADS_NATIVE();
            }
        }
        else{
            Log.e("oppenADS_VIDEO", "notshow");
        }

    }
    public static void isshowFullVIDEO(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() { @Override public void run() {
            Log.e("oppenADS_VIDEO", "readyshow");
            isShowVideo=true;
        }}, 30*1000); //延迟30秒
    }
    public static void isshowchaping(){
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() { @Override public void run() {
            Log.e("oppenADS_VIDEO", "readyshow");
            isShowchap=true;
        }}, 120*1000); //延迟120秒
    }

    /**
     * what must be an ADS_TYPE ordinal from 0 to 6. For example, sendAds(2, 0) records ADS_PLAQUE
     * and the handler then runs oppenADS_PLAQUE. index is only stored in AdsIndex.
     */
    public static void sendAds(int what, int index) {
        Message msg = new Message();
        msg.what = what;
        AdsType = ADS_TYPE.values()[what];
        AdsIndex = index;
        handler.sendMessage(msg);
    }

    /**
     * 处理广告消息
     */
    public static class JniAdsHandler extends Handler {
        /**
         * Holds the activity weakly so a queued message does not keep it alive.
         */
        WeakReference<UnityPlayerActivity> mActivity;

        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<UnityPlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Dispatches on the kind that this message carries in msg.what.
            switch (ADS_TYPE.values()[msg.what]) {

                case ADS_OPEN_BANNER:
                    oppenBanner();
                    break;

                case ADS_CLOSE_BANNER:
                    oppenCLOSE_BANNER();
                    break;

                case ADS_PLAQUE:
                    oppenADS_PLAQUE();
                    break;

                case ADS_VIDEO:
                    oppenADS_VIDEO();
                    break;
                case ADS_NATIVE:
                    oppenADS_NATIVE();
                    break;
                case ADS_CLOSE_NATIVE:
                    oppenADS_CLOSE_NATIVE();
                    break;
                case ADS_FIVESTAR:
                    // Opens the store listing through the market: scheme, started from the context
                    // set by adsInit.
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(
                            "market://details?id=com.td.jehb.nearme.gamecenter"));
                    context.startActivity(i);
                    break;
            }
        }
    }

    public static void play233FullVideo() {

    }

    public static void play233Reaward() {
        VideoActivity.loadVideo();
    }

    /**
     * Each call builds and loads a fresh interstitial, which InterstialActivity shows once it is
     * ready.
     */
    public static void  play233chaping() {
        InterstialActivity.show();
    }

}
