// Stand-in for vivo's union SDK (com.vivo.unionsdk.open), which no registry here serves: init only
// logs; exit shows a plain two-button dialog whose buttons call the callback.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.d(TAG, "initSdk appId=" + appId + " debug=" + debug);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        Log.d(TAG, "exit");
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏吗？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
