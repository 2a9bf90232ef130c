// Stand-in for ironSource's Unity bridge (com.ironsource.unity.androidbridge), which no registry
// here serves: it logs what would be sent to the game.
package com.ironsource.unity.androidbridge;

import android.util.Log;

public class AndroidBridge {
    private static final AndroidBridge INSTANCE = new AndroidBridge();

    public static AndroidBridge getInstance() {
        return INSTANCE;
    }

    public void onRewardedVideoAdShowFailed() {
        Log.d("AndroidBridge", "onRewardedVideoAdShowFailed");
    }
}
