/*
 * Robolectric tests of the app's start. They cover the Application class and its SDK init log, the
 * launcher that the manifest names, the texts of its consent screen, the two dialogs its links
 * open, and what its decline and agree buttons do. launch() finds the launcher through the
 * package's launch intent and drains the main looper, and the other tests build on it. openDialog
 * clicks one link and takes the newest AlertDialog.
 */
package com.tt.TestAD;

import static android.os.Looper.getMainLooper;
import static com.tt.TestAD.TestSupport.exits;
import static com.tt.TestAD.TestSupport.idle;
import static com.tt.TestAD.TestSupport.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nk.tktj.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The Application and the consent screen of the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the launcher that the manifest names, as a phone does, and returns it. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Taking the class from the launch intent keeps the test tied to whichever activity the
        // manifest declares as launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs the work posted to the main looper, so the screen is complete before it is read.
        idle();
        return activity;
    }

    /**
     * Collects the text of every visible TextView under view, depth first. A hidden group is
     * skipped together with all its children, even visible ones.
     */
    static void visibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The start: the README's start command runs this test alone and prints the screen. */
    @Test
    public void startShowsConsentScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        // A fresh test stores no settings, so the SDK must have been started with the default app
        // id.
        assertTrue(logged("VivoUnionSDK", "initSdk appId=YOUR_APP_ID debug=false"));
        Activity shown = launch();
        List<String> texts = new ArrayList<>();
        visibleTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("Showing: " + shown.getClass().getName());
        System.out.println("Texts: " + texts);
        assertEquals(loadingActivity.class, shown.getClass());
        // The consent screen must show the agreement and privacy links and the decline-and-exit
        // and agree buttons.
        assertTrue(texts.containsAll(List.of("用户服务协议", "隐私政策", "不同意并退出", "同意")));
    }

    static AlertDialog openDialog(int buttonId) throws Exception {
        launch().findViewById(buttonId).performClick();
        // The looper is not idled after the click, so the dialog must already exist when the click
        // returns.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void userAgreementButtonShowsAgreement() throws Exception {
        AlertDialog dialog = openDialog(R.id.tv_yinsi2);
        assertTrue(dialog.isShowing());
        assertEquals("用户服务协议", text(dialog, R.id.tv_title));
        assertTrue(text(dialog, R.id.tv_content).contains("欢迎使用本游戏"));
    }

    @Test
    public void privacyButtonShowsPolicyAndMissingAssetGivesNoText() throws Exception {
        AlertDialog dialog = openDialog(R.id.tv_xieyi1);
        assertEquals("隐私政策", text(dialog, R.id.tv_title));
        assertTrue(text(dialog, R.id.tv_content).contains("我们重视您的隐私"));
        // initAssets, reached through loadingActivity's static activity field, gives null for an
        // asset file that does not exist.
        assertNull(loadingActivity.activity.initAssets("missing.txt"));
    }

    @Test
    public void declineFinishesAndExitsWithoutGame() throws Exception {
        Activity consent = launch();
        // exits stops the System.exit call that declining makes, so the test run keeps going.
        assertTrue(exits(() -> consent.findViewById(R.id.exit).performClick()));
        assertTrue(consent.isFinishing());
        // Even two seconds later no activity has been started, so declining never opens the game.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(consent).getNextStartedActivity());
    }

    @Test
    public void agreeRemovesOverlayAndStartsGameOneSecondLater() throws Exception {
        Activity consent = launch();
        consent.findViewById(R.id.qued).performClick();
        // Agreeing takes the consent overlay out of the view tree, agree button included.
        assertNull(consent.findViewById(R.id.qued));
        // At 900 ms after agreeing nothing has started and the screen stays open. The next 100 ms
        // reach the one-second delay, which starts UnityPlayerActivity and finishes this screen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(consent).getNextStartedActivity());
        assertFalse(consent.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(consent).getNextStartedActivity().getComponent().getClassName());
        assertTrue(consent.isFinishing());
    }
}
