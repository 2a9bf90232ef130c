// Stand-in for the publisher's ad wrapper (com.joyfort.toutiaoads), which no registry here serves:
// it only logs the start.
package com.joyfort.toutiaoads;

import android.app.Activity;
import android.util.Log;

public class Ads {
    public static void init(Activity activity) {
        Log.d("JoyfortAds", "init " + activity);
    }
}
