/*
 * Tests GameUtil's vibration, country, language and resource lookups, PreUtil's stored ints and
 * strings, and HandleFcm's gift box, which can be read only once, under a zh-CN locale.
 * lastVibration reads Robolectric's private record of vibration segments by reflection. telephony
 * gives the shadow on which the tests set the SIM and network countries.
 */
package mygame.plugin.util;

import static com.tt.TestAD.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.nk.tktj.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowVibrator;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** GameUtil, PreUtil and HandleFcm. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
public class UtilTest {
    /**
     * Each test gets a fresh resumed Activity to supply system services and resources.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The amplitude of the last vibration, from 0 to 1, as Robolectric records it. */
    private static String lastVibration() throws Exception {
        // vibrationEffectSegments is a private static field of ShadowVibrator, so reflection is
        // needed. The text of the last segment carries its amplitude.
        Field field = ShadowVibrator.class.getDeclaredField("vibrationEffectSegments");
        field.setAccessible(true);
        List<?> segments = (List<?>) field.get(null);
        return segments.get(segments.size() - 1).toString();
    }

    private ShadowTelephonyManager telephony() {
        return shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void gameUtilVibratesAndReadsDeviceAndResources() throws Exception {
        GameUtil.vibrate(activity, 128, 40);
        assertEquals(40, shadowOf((android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // A volume of 128 is recorded as an amplitude of 128/255, about 0.502.
        assertTrue(lastVibration(), lastVibration().contains("amplitude=" + 128 / 255f));
        telephony().setSimCountryIso("vn");
        assertEquals("vn", GameUtil.getCountryCode(activity, true));
        assertEquals("zh", GameUtil.getLanguageCode(activity));
        assertEquals(R.layout.showlogo, GameUtil.getResId(activity, "showlogo", "layout"));
        assertEquals(R.id.qued, GameUtil.getResId(activity, "qued", "id"));
    }

    @Test
    public void vibrateClampsAmplitudeAndNegativeVolumeAddsSecondPulse() throws Exception {
        GameUtil.vibrate(activity, 300, 50);
        // A volume of 300 is clamped to 255, which is recorded as 1.0.
        assertTrue(lastVibration(), lastVibration().contains("amplitude=1.0"));
        // A negative volume vibrates at amplitude 1/255 and, between 260 and 280 ms later, adds a
        // second pulse at 100/255.
        GameUtil.vibrate(activity, -5, 200);
        assertTrue(lastVibration(), lastVibration().contains("amplitude=" + 1 / 255f));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(260));
        assertTrue(lastVibration().contains("amplitude=" + 1 / 255f));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(lastVibration(), lastVibration().contains("amplitude=" + 100 / 255f));
    }

    @Test
    public void countryFallsBackFromSimToNetworkToLocaleUnlessSimOnly() {
        telephony().setSimCountryIso("");
        telephony().setNetworkCountryIso("us");
        assertEquals("", GameUtil.getCountryCode(activity, true));
        assertEquals("us", GameUtil.getCountryCode(activity, false));
        telephony().setNetworkCountryIso("");
        // With both SIM and network empty, the locale's country is used: CN, from the zh-rCN
        // qualifier.
        assertEquals("CN", GameUtil.getCountryCode(activity, false));
    }

    @Test
    public void preferencesKeepIntsAndStringsAndGiftBoxReadsOnce() {
        PreUtil.setInt(activity, "count_game_open", 3);
        PreUtil.setString(activity, "name", "abc");
        assertEquals(3, PreUtil.getInt(activity, "count_game_open", 0));
        assertEquals("abc", PreUtil.getString(activity, "name", ""));
        // Reading a string key as an int gives the default 7 rather than throwing.
        assertEquals(7, PreUtil.getInt(activity, "name", 7));

        // An absent gift box reads as empty and leaves no key in PREFF_FILE. A stored one is
        // returned once and then reads as empty.
        assertEquals("", HandleFcm.getGiftBox(activity));
        assertFalse(activity.getSharedPreferences("PREFF_FILE", Context.MODE_PRIVATE).contains("mem_gift_box"));
        PreUtil.setString(activity, "mem_gift_box", "gold:100");
        assertEquals("gold:100", HandleFcm.getGiftBox(activity));
        assertEquals("", HandleFcm.getGiftBox(activity));
    }
}
