/*
 * Robolectric tests of UnityPlayerActivity, the game screen. They cover what its start initializes
 * and writes, the privacy panel, the landscape splash ad, how lifecycle, memory and input calls
 * pass to UnityPlayer, and the exit dialog that the back key opens. Most tests start the game
 * through TestSupport.startGame, which first resets the shared statics, and then step the main
 * looper's clock with idleFor to reach posted delays. Results are read from log lines that the SDK
 * and Unity classes write, counted by tag.
 */
package com.tt.TestAD;

import static android.os.Looper.getMainLooper;
import static com.tt.TestAD.TestSupport.count;
import static com.tt.TestAD.TestSupport.exits;
import static com.tt.TestAD.TestSupport.idle;
import static com.tt.TestAD.TestSupport.logged;
import static com.tt.TestAD.TestSupport.settings;
import static com.tt.TestAD.TestSupport.startGame;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Process;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nk.tktj.vivo.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

import sdk.maneger.SplashDetailsLandscapeActivity;

/** The game screen, the splash ad, Unity's lifecycle and the back key. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * This is the preferences file that Unity's PlayerPrefs use, named by the package plus
     * ".v2.playerprefs". The tests read is_allow and PP from it.
     */
    static SharedPreferences playerPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + ".v2.playerprefs", Context.MODE_PRIVATE);
    }

    @Test
    public void gameScreenStartsSdksFlagsAndTimedOverlays() {
        UnityPlayerActivity game = startGame().get();
        ViewGroup content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(logged("JoyfortAds", "init"));
        // With no stored settings, the ad SDK receives the default media id, location use switched
        // on and a fixed default location.
        assertTrue(logged("VivoAdManager", "mediaId=YOUR_MEDIA_ID debug=false canUseLocation=true location=568.35,198.35"));
        assertTrue(logged("VivoAdManager", "imei=129948456089 canUseWifiState=true canUseWriteExternal=true"));
        assertTrue(logged("SDKInit", "suceess"));
        assertTrue(logged("UMGameAgent", "init"));
        // Starting writes is_allow and PP as 1 when they are absent.
        assertEquals(1, playerPrefs(game).getInt("is_allow", 0));
        assertEquals(1, playerPrefs(game).getInt("PP", 0));
        assertNotNull(game.findViewById(R.id.sl_clickinfo));

        // Timeline from start: the splash activity starts by 1 s. The loading overlay is still
        // absent at 2.9 s, is on the content view by 3 s and is gone again by 14 s.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SplashDetailsLandscapeActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(UnityPlayerActivity.progressView);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        View loading = UnityPlayerActivity.progressView;
        assertEquals(content, loading.getParent());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertNull(loading.getParent());
    }

    @Test
    public void storedSettingsFeedAdSdkAndBadLocationGivesNone() {
        // An empty media id makes SDK init report failure. A non-numeric longitude gives no
        // location, and false turns location use off.
        settings().edit().putString("media_id", "").putString("get_location_lng", "east")
                .putBoolean("is_can_use_location", false).commit();
        startGame();
        assertTrue(logged("VivoAdManager", "mediaId= debug=false canUseLocation=false location=null"));
        assertTrue(logged("SDKInit", "failed"));
    }

    @Test
    public void initparaLeavesStoredValuesAlone() {
        SharedPreferences prefs = playerPrefs(RuntimeEnvironment.getApplication());
        // The stored values 2 and 0 differ from the default of 1, so any overwrite at start would
        // show.
        prefs.edit().putInt("is_allow", 2).putInt("PP", 0).commit();
        startGame();
        assertEquals(2, prefs.getInt("is_allow", 0));
        assertEquals(0, prefs.getInt("PP", -1));
    }

    @Test
    public void privacyPanelOpensAndCloses() throws Exception {
        UnityPlayerActivity game = startGame().get();
        View panel = game.findViewById(R.id.sl_showinfobg);
        assertEquals(View.GONE, panel.getVisibility());
        game.findViewById(R.id.sl_clickinfo).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        panel.performClick();
        assertEquals(View.GONE, panel.getVisibility());
        game.findViewById(R.id.sl_clickinfo).performClick();
        game.findViewById(R.id.sl_clickclose).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // The call comes from another thread, as it would from the game. The panel appears only
        // after the main looper runs, so the call posts its work to the UI thread.
        Thread gameThread = new Thread(() -> SlShowYsxy.getInstance().showPrivacyInGame());
        gameThread.start();
        gameThread.join();
        assertEquals(View.GONE, panel.getVisibility());
        idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void splashAdFinishesWhenDismissedAndIgnoresBack() {
        SplashDetailsLandscapeActivity splash = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        idle();
        // The splash ad is requested with the stored position id, a 3 second timeout, the stored
        // title and description, and orientation 2.
        assertTrue(logged("VivoSplashAd", "positionId=1d806edf8a164251a455e5ed0418dc58 timeout=3 title=梦境世界 desc=娱乐休闲首选游戏 orientation=2"));
        // Back does not finish the splash: it is still open at 2.9 s and finishing by 3.1 s.
        splash.onBackPressed();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesWithoutAdOrWhenResumedAfterPause() {
        // A pause alone leaves the splash open, and the next resume finishes it.
        ActivityController<SplashDetailsLandscapeActivity> paused = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup();
        paused.pause();
        assertFalse(paused.get().isFinishing());
        paused.resume();
        assertTrue(paused.get().isFinishing());

        // With an empty position id no ad loads, and the splash finishes instead of waiting.
        settings().edit().putString("splash_position_id", "").commit();
        SplashDetailsLandscapeActivity noAd = Robolectric.buildActivity(SplashDetailsLandscapeActivity.class).setup().get();
        idle();
        assertTrue(noAd.isFinishing());
    }

    @Test
    public void lifecycleAndInputReachUnity() {
        ActivityController<UnityPlayerActivity> controller = startGame();
        UnityPlayerActivity game = controller.get();
        // setup has already resumed once, so pause then resume gives one pause and two resumes.
        controller.pause().resume();
        assertEquals(1, count("UnityPlayer", "pause"));
        assertEquals(2, count("UnityPlayer", "resume"));
        assertTrue(logged("MobclickAgent", "onPause"));
        assertTrue(logged("MobclickAgent", "onResume"));
        // onLowMemory and TRIM_MEMORY_RUNNING_CRITICAL reach Unity's lowMemory but
        // TRIM_MEMORY_RUNNING_LOW does not, which gives the count of 2.
        game.onLowMemory();
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        game.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(2, count("UnityPlayer", "lowMemory"));
        game.onConfigurationChanged(new Configuration());
        game.onWindowFocusChanged(true);
        controller.newIntent(new Intent("next"));
        assertTrue(logged("UnityPlayer", "configurationChanged"));
        assertTrue(logged("UnityPlayer", "windowFocusChanged true"));
        assertTrue(logged("UnityPlayer", "newIntent"));

        // A KeyEvent built from a time and a string is ACTION_MULTIPLE. Every input kind below
        // must be consumed and logged exactly once by UnityPlayer.
        assertTrue(game.dispatchKeyEvent(new KeyEvent(0, "ab", 0, 0)));
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertTrue(game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        assertTrue(game.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0)));
        assertEquals(1, count("UnityPlayer", "action=ACTION_MULTIPLE"));
        assertEquals(1, count("UnityPlayer", "keyCode=" + KeyEvent.KEYCODE_A + ","));
        assertEquals(1, count("UnityPlayer", "MotionEvent { action=ACTION_DOWN"));
        assertEquals(1, count("UnityPlayer", "ACTION_HOVER_MOVE"));
    }

    @Test
    public void resizableWindowsMovePauseAndResumeToStopAndStart() {
        ActivityController<UnityPlayerActivity> controller = startGame();
        // In multi-window mode onPause leaves Unity running and only onStop pauses it. restart
        // then gives the second resume after setup's.
        shadowOf(controller.get()).setInMultiWindowMode(true);
        controller.pause();
        assertEquals(0, count("UnityPlayer", "pause"));
        controller.stop();
        assertEquals(1, count("UnityPlayer", "pause"));
        controller.restart();
        assertEquals(2, count("UnityPlayer", "resume"));
    }

    @Test
    public void unityUnloadMovesTaskBackAndQuitKillsProcess() {
        UnityPlayerActivity game = startGame().get();
        // Unloading moves the task to the back instead of finishing it. Quitting kills the
        // process, which Robolectric only records.
        game.onUnityPlayerUnloaded();
        assertTrue(shadowOf(game).isTaskMovedToBack());
        game.onUnityPlayerQuitted();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backOpensExitDialogAndNeverReachesUnity() {
        UnityPlayerActivity game = startGame().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The activity handles back itself by opening an exit dialog, and the dialog's negative
        // button leaves the game open.
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());
        // The back key-up is also consumed, and no back key code ever reaches Unity.
        assertTrue(game.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(0, count("UnityPlayer", "keyCode=" + KeyEvent.KEYCODE_BACK + ","));

        game.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exits(() -> {
            // The positive button calls System.exit, which exits catches, and the activity is left
            // finishing.
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
        }));
        assertTrue(game.isFinishing());
    }
}
