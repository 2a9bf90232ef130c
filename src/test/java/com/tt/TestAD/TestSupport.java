package com.tt.TestAD;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;

import sdk.maneger.AdsManager;
import sdk.maneger.BannerAdActivity;

/** Shared steps of the tests: the game's start, stored settings, logs and a guard for System.exit. */
public class TestSupport {
    /** Clears the app's static state that outlives one test in the same class loader. */
    public static void resetStatics() {
        UnityPlayerActivity.root = null;
        UnityPlayerActivity.progressView = null;
        BannerAdActivity.mBannerAd = null;
        AdsManager.isShowVideo = false;
        AdsManager.ishowvivocp = true;
    }

    public static ActivityController<UnityPlayerActivity> startGame() {
        resetStatics();
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** The settings file that util.SettingSp reads. */
    public static SharedPreferences settings() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static int count(String tag, String part) {
        return (int) ShadowLog.getLogsForTag(tag).stream().filter(item -> item.msg.contains(part)).count();
    }

    public static boolean logged(String tag, String part) {
        return count(tag, part) > 0;
    }

    static class ExitCalled extends SecurityException {
    }

    /** Runs the action with System.exit stopped; tells whether the action called it. */
    @SuppressWarnings("removal")
    public static boolean exits(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ExitCalled();
            }
        });
        try {
            action.run();
            return false;
        } catch (ExitCalled e) {
            return true;
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
