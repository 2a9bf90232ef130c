/*
 * Static wrappers that hand the shared game activity to the Umeng analytics agents for
 * initialisation and pause/resume tracking. UnityPlayerActivity.activity must already be set, or
 * these calls receive null.
 */
package com.tt.TestAD;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UMengSDK {
    public static void init() {
        UMGameAgent.init(UnityPlayerActivity.activity);
    }

    public static void onPause() {
        MobclickAgent.onPause(UnityPlayerActivity.activity);
    }

    public static void onResume() {
        MobclickAgent.onResume(UnityPlayerActivity.activity);
    }

    public static void UMSucc(int payment){

    }

    public static void onExit() {
    }

    /**
     * Numeric payment channel codes; 1 to 8 are consecutive, then the list jumps to 21 and 22.
     */
    public interface Channels {
        int APPSTORE = 1, ZHI_FU_BAO = 2, WANG_YIN = 3, CAI_FU_TONG = 4, YI_DONG = 5, LIAN_TONG = 6, DIAN_XIN = 7, PAYPAL = 8,QIPA=21,QIPASDK=22;
    }
}
