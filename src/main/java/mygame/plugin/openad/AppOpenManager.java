/*
 * Tracks the app's current activity through Application lifecycle callbacks and decides whether an
 * app-open ad may be shown. The constructor stores itself as the static Instance, registers a
 * screen-off broadcast receiver and registers for lifecycle events; the receiver is removed when a
 * Unity player activity is destroyed. checkConditionShow reads launch count, threshold, first-show
 * switch and minimum gap from PreUtil settings and returns -1, 0 or 1. showOpenAdOnUiThread posts
 * showAdIfAvailable to the current activity's UI thread.
 */
package mygame.plugin.openad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import mygame.plugin.util.PreUtil;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private static final String NameClassBridge = "GameAdsHelperBridge";

    public static AppOpenManager Instance = null;

    private boolean isAllowShowOpen = true;

    /**
     * True after construction; checkConditionShow clears it once the settings are read, so only
     * the first check after launch meets the first-show rule.
     */
    private static boolean isGameOpen = true;

    private boolean isFirstOpenAdShowed = false;
    public boolean isScrOff = false;

    private static boolean isShowingAd = false;

    private boolean isShowFirstOpenAd = true;
    private final Application mPluginApp;
    private BrcScrOffForOpenAd mRcvScrOff = null;
    private int openAdOrien = 0;

    /**
     * Constructor.
     */
    public AppOpenManager(Application plugin) {
        // Building a second manager replaces Instance and registers another receiver and another
        // set of lifecycle callbacks.
        Instance = this;
        this.mPluginApp = plugin;
        isGameOpen = true;
        isShowFirstOpenAd = true;
        isFirstOpenAdShowed = false;
        mRcvScrOff = new BrcScrOffForOpenAd();
        IntentFilter intentFilter = new IntentFilter();

        // Watch screen-off events
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);

        // The receiver is registered on the Application and unregistered in onActivityDestroyed
        // when the Unity activity goes.
        mPluginApp.registerReceiver(mRcvScrOff, intentFilter);
        mPluginApp.registerActivityLifecycleCallbacks(this);
    }

    private int openAdTypeShow = 0;
    /**
     * Seconds since the epoch of the last show, compared with the cf_adopen_del gap; while it is 0
     * the gap check passes.
     */
    private long timeShow = 0;


    public void checkShowOpenAd(boolean isFF) {
        // The ad unit id comes from the "cf_adopen_id" preference, with an empty string passed as
        // the fallback.
        String adId = PreUtil.getString(mPluginApp,"cf_adopen_id", "");

        log("AppOpenManager checkShowOpenAd typeshow=" + openAdTypeShow + ", adunitid=" + adId + ", isff="+isFF );
    }

    public static void setCfAdOpen(Context c, int typeShow, int showAt, int showFirst, int tDel, String listIdsOpenAd){
        Log.d("mysdk", "configAppOpenAd typeshow=" + typeShow+ ", showat=" + showAt+ ", showfirst="+ showFirst+ ", del="+ tDel);
    }

    public boolean isAdAvailable() {
        return false;
    }
    public void fetchAd() {
        log("open ad fetchAd 1");
    }


    private static final String TAG = "mysdk";

    public static void log(String s) {
        Log.d(TAG, "AppOpenManager: " + s);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void setAllowShowOpen(boolean isAllow) {
        isAllowShowOpen = isAllow;
    }

    private boolean isLoadingAppOpenAd = false;

    /**
     * Updated on create, start and resume; it supplies the context for preferences and the UI
     * thread for showing.
     */
    private Activity currentActivity;

    public void onActivityCreated(Activity activity, Bundle bundle) {
        currentActivity = activity;
    }

    public void onActivityStarted(Activity activity) {
        currentActivity = activity;


        // Any name containing MessagingUnityPlayerActivity also contains UnityPlayerActivity, so
        // the second test alone decides the match.
        if (activity.getClass().getName().contains("MessagingUnityPlayerActivity") ||
                activity.getClass().getName().contains("UnityPlayerActivity")) {
            unityActivity = activity;
        }
    }

    public Activity unityActivity = null;


    /**
     * Returns -1 when the launch count is below cf_adopen_at or that setting is not positive, and
     * 0 when the ad is held back (first check with cf_adopen_first 0, within the gap, or an
     * exception). Otherwise it returns 1. Example: count 1 with showAt 2 gives -1; count 3, showAt
     * 2 and showFirst 0 on the first check gives 0.
     */
    private int checkConditionShow() {
        try {
            int countGameOpen = PreUtil.getInt(currentActivity, "count_game_open", 1);
            int showAt =  PreUtil.getInt(currentActivity, "cf_adopen_at",2);
            int showFirst = PreUtil.getInt(currentActivity, "cf_adopen_first",1);
            int tDel = PreUtil.getInt(currentActivity, "cf_adopen_del",30);

            if (countGameOpen < showAt || showAt <= 0) {
                log("open ad checkConditionShow show at count < cf || showAt <= 0, c=" + countGameOpen + ", cf=" + showAt);
                // Clearing isGameOpen here too means the first-show rule is used up even when the
                // launch count refuses the ad.
                isGameOpen = false;

                return -1;
            }

            if (isGameOpen) {
                isGameOpen = false;
                if (showFirst == 0) {
                    log("open ad checkConditionShow not show fist");
                    return 0;
                }
            }
            long tCurr = System.currentTimeMillis() / 1000;
            // The gap is in whole seconds and inclusive: last show at 100 with tDel 30 refuses at
            // 130 (difference 30) and passes at 131.
            if ( tCurr- timeShow <= tDel) {
                log("open ad checkConditionShow not allow deltime cf=" + tDel);
                return 0;
            }
            log("open ad checkConditionShow ok");
            return 1;
        } catch (Exception ex) {
            log("open ad checkConditionShow ex=" + ex.toString());
            return 0;
        }
    }

    public boolean showAdIfAvailable(boolean isCheckConResumeUnity) {

        log("open ad showAdIfAvailable isForceShow=" + isCheckConResumeUnity + ", isAllowShowOpen=" + isAllowShowOpen + ", isGameOpen=" + isGameOpen + ", isFirstOpenAdShowed=" + isFirstOpenAdShowed);

        return false;
    }



    public void showOpenAdOnUiThread(boolean isCheckConResumeUnity, boolean isShowFirst) {
        try{
            // With no current activity nothing is posted and no ad check runs.
            if (currentActivity != null) {
                currentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When isShowFirst is true, showAdIfAvailable runs only while no first
                        // open ad has been shown; isFirstOpenAdShowed is read on the UI thread
                        // when the runnable executes.
                        if (!isShowFirst) {
                            AppOpenManager.this.showAdIfAvailable(isCheckConResumeUnity);
                        }else{ ///isShowFirst
                            if (!isFirstOpenAdShowed) {
                                AppOpenManager.this.showAdIfAvailable(isCheckConResumeUnity);
                            }
                        }

                    }
                });
            }
        } catch (Exception ex) {
            log("open ad showOpenAdOnUiThread ex=" + ex.toString());

        }
    }

    public void ShowconsentCMP(Activity act, boolean forceShow) {

    }

    /**
     * Returns the MD5 of the UTF-8 bytes as lowercase hex, zero-padded to 32 digits because
     * BigInteger drops leading zeros; returns null only when MD5 is unavailable.
     */
    public String MD5(String input) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(input.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return  null;
        }
    }

    public void onActivityStopped(Activity activity) {

    }

    public void onActivityPaused(Activity activity) {

    }



    public void onActivityResumed(Activity activity) {

        currentActivity = activity;

    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    public void onActivityDestroyed(Activity activity) {
        if (activity.getClass().getName().contains("MessagingUnityPlayerActivity") ||
                activity.getClass().getName().contains("UnityPlayerActivity")) {
            // The null check and reset keep a second destroy of the Unity activity from
            // unregistering the receiver twice, which would throw IllegalArgumentException.
            if (mRcvScrOff != null) {
                mPluginApp.unregisterReceiver(mRcvScrOff);
                mRcvScrOff = null;
            }


        }
    }

}
