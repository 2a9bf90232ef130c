/*
 * Tests the parts AdsAdmobMy has in this build: banner placement requested from a game thread,
 * clearing the current full and gift ads, and dp-to-pixel rounding. Each test builds a plain
 * resumed Activity and an AdsAdmobMy with a null callback.
 */
package mygame.plugin.myads.adsmob;

import static com.tt.TestAD.TestSupport.count;
import static com.tt.TestAD.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What AdsAdmobMy does have in this build. */
@RunWith(RobolectricTestRunner.class)
public class AdsAdmobMyTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdsAdmobMy ads = new AdsAdmobMy(activity, null);

    @Test
    public void setBannerPosStoresPlaceAndShowsOnUiThread() throws Exception {
        // setBannerPos stores the place at once on the calling thread but posts the show. The show
        // logs the missing banner view only after the main looper idles.
        Thread game = new Thread(() -> ads.setBannerPos(2, 0.5f));
        game.start();
        game.join();
        assertTrue(ads.BNIsShow);
        assertEquals(2, ads.BNPos);
        assertEquals(0.5f, ads.BNDxCenter, 0f);
        assertEquals(0, count("mysdk", "myadsmob: showBanner BNView = null"));
        idle();
        assertEquals(1, count("mysdk", "myadsmob: showBanner BNView = null"));
    }

    @Test
    public void clearKeepsLoadedFlagWhileLoadRuns() {
        // A clear while a load is running keeps the loaded flag. Only with loading false does the
        // clear reset it.
        ads.FullIsLoaded = true;
        ads.FullIsLoading = true;
        ads.GiftIsLoaded = true;
        ads.GiftIsLoading = true;
        ads.clearCurrFull();
        ads.clearCurrGift();
        assertTrue(ads.FullIsLoaded);
        assertTrue(ads.GiftIsLoaded);
        ads.FullIsLoading = false;
        ads.GiftIsLoading = false;
        ads.clearCurrFull();
        ads.clearCurrGift();
        assertFalse(ads.FullIsLoaded);
        assertFalse(ads.GiftIsLoaded);
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPxRoundsToNearestPixel() {
        assertEquals(2, ads.dpToPx(activity, 1));
        assertEquals(3, ads.dpToPx(activity, 2));
    }
}
