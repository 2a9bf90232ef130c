/*
 * Tests AppOpenManager against the Robolectric Application. Building a manager registers
 * BrcScrOffForOpenAd, and a screen-off broadcast sets isScrOff. The manager records the started
 * Unity activity, and destroying that activity unregisters the receiver. screenOffReceivers counts
 * the registered receivers of that class.
 */
package mygame.plugin.openad;

import static com.tt.TestAD.TestSupport.idle;
import static com.tt.TestAD.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tt.TestAD.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.tt.TestAD.loadingActivity;

/** AppOpenManager's screen-off receiver, its tracking of the Unity activity, and MD5. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private long screenOffReceivers() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.broadcastReceiver instanceof BrcScrOffForOpenAd).count();
    }

    @Test
    public void screenOffIsNotedAndUnityActivityTracked() {
        AppOpenManager manager = new AppOpenManager(app);
        // The broadcast is delivered only once the main looper idles.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertTrue(manager.isScrOff);
        ActivityController<UnityPlayerActivity> game = startGame();
        assertSame(game.get(), manager.unityActivity);
        game.destroy();
        assertEquals(0, screenOffReceivers());
        // This is the standard MD5 digest of "abc" as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", manager.MD5("abc"));
    }

    @Test
    public void receiverIsUnregisteredOnceAndOnlyForUnityActivity() {
        AppOpenManager manager = new AppOpenManager(app);
        // Destroying an activity that is not the Unity one leaves the receiver registered.
        Robolectric.buildActivity(loadingActivity.class).setup().destroy();
        assertEquals(1, screenOffReceivers());
        UnityPlayerActivity game = startGame().get();
        // A repeated destroy callback for the same activity leaves the count at 0 and raises
        // nothing.
        manager.onActivityDestroyed(game);
        manager.onActivityDestroyed(game);
        assertEquals(0, screenOffReceivers());
    }
}
