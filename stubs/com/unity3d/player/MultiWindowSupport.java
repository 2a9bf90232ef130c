// Stand-in for Unity's MultiWindowSupport (com.unity3d.player), which no registry here serves.
package com.unity3d.player;

import android.app.Activity;

public class MultiWindowSupport {
    /** Resizable windows count as allowed only while the activity is in multi-window mode. */
    public static boolean getAllowResizableWindow(Activity activity) {
        return activity.isInMultiWindowMode();
    }
}
