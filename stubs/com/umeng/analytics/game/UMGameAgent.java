// Stand-in for UMeng's game analytics (com.umeng.analytics.game), which no registry here serves:
// it only logs the start.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
    public static void init(Context context) {
        Log.d("UMGameAgent", "init " + context);
    }
}
