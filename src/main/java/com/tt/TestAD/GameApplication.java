/*
 * Keeps the process-wide application object in a static field for later lookup, and starts the
 * vivo union SDK when the process is created.
 */
package com.tt.TestAD;

import android.app.Application;
import android.util.Log;

import util.VivoUnionHelper;

public class GameApplication extends Application {

    private static GameApplication mApp;
    @Override
    public void onCreate() {
        Log.w("Ads", "GameApplication----onCreate");
        super.onCreate();
        mApp = this;
        VivoUnionHelper.initSdk(this,false);
    }

    public static GameApplication getInstance() {
        return mApp;
    }
}
