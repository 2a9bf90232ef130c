/*
 * Gathers static device helpers for native callers: resource ids found by name, country and
 * language codes passed through to the DeviceUtil singleton, and a vibration routine that uses
 * amplitude control on Android 8.0 and later and a plain duration call before that. No state is
 * shared between calls, and each call takes its context as an argument.
 */
package mygame.plugin.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class GameUtil {
    static int idManager;

    /**
     * Looks the name up in the app's own package; getIdentifier returns 0 when no resource
     * matches, so callers should test for 0.
     */
    public static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getCountryCode(Activity context, boolean simOnly) {
        return DeviceUtil.getInstance().getCountryCode(context, simOnly);
    }

    public static String getLanguageCode(Activity context) {
        return DeviceUtil.getInstance().getLanguageCode(context);
    }

    /**
     * Vibrates for duration ms. On API 26 and up volume is the amplitude, while older devices use
     * only its sign.
     */
    public static void vibrate(final Activity context, int volume, final int duration) {
        final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A negative volume adds a second pulse after the first one
            if (volume < 0) {
                // Posted to the main looper for duration + 70 ms, so the second pulse follows a 70
                // ms gap at a fixed amplitude of 100. A duration of 200 gives pulses at 0 and 270
                // ms.
                Handler handler = new Handler(context.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vibrator.vibrate(VibrationEffect.createOneShot(duration, 100));
                    }
                }, duration + 70);
            }
            // Clamping to 1..MAX_AMPLITUDE (255) comes after the negative test because it turns
            // any negative volume into 1. For example, 0 becomes 1 and 300 becomes 255.
            if (volume < 1)
                volume = 1;
            else if (volume > VibrationEffect.MAX_AMPLITUDE)
                volume = VibrationEffect.MAX_AMPLITUDE;
            vibrator.vibrate(VibrationEffect.createOneShot(duration, volume));
        } else {
            vibrator.vibrate(duration);
            if (volume < 0) {
                Handler handler = new Handler(context.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vibrator.vibrate(duration);
                    }
                }, duration + 70);
            }
        }
    }

    public static void createAlarm4Noti(Activity context, long afterMin, String title, String mes, String gamemode, String cl) {

    }
    public static void notifyApp(Context context, String title, String msg, String gamemode, String cl) {

    }
    public static void notifyApp(final Activity context, long afterMin, String title, String msg, String gamemode) {
    }

    public static void appReview(Activity context) {
    }

    public static boolean isOpenAdLoaded() {
        return false;
    }

    public static void showAppOpenAd(boolean showNow) {
    }



    public static void ShowconsentCMP(Activity context, boolean reset) {
    }

    public static void configAppOpenAd(Activity context, int placementID, int intervalInSec, int initialShowAdTime, int maxShowPerDay, String id2) {
    }

    public static void setAllowShowOpen(boolean _allow) {
    }

    public static void saveCountryCodeFromUnity(Activity context, String countryCode) {
    }

    public static void setRemoveAds4OpenAds(Activity context, int saveMinuteRemoveAdds) {
    }

    public static boolean xemMayZin()
    {
        return false;
    }

    public static void getAdsIdentify(Activity context)
    {
    }
}
