/*
 * Holds a broadcast receiver and a static reader for the gift-box string saved through PreUtil
 * under mem_gift_box.
 */
package mygame.plugin.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HandleFcm extends BroadcastReceiver {
    public HandleFcm() {
    }
    @Override
    public void onReceive(Context context, Intent intent) {

    }

    // Returns the stored gift box once and clears it
    public static String getGiftBox(Context context) {
        String gift = PreUtil.getString(context, "mem_gift_box", "");
        // An empty value means no gift, so the write is skipped.
        if(gift.length()>0){
            PreUtil.setString(context, "mem_gift_box", "");
        }
        return gift;
    }
}
