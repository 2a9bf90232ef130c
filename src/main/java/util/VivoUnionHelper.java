package util;

import android.content.Context;

import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoUnionHelper {
    /**
     * Starts vivo's union SDK with the app id stored in SettingSp, so it must run after
     * GameApplication has set its instance.
     */
    public static void initSdk(Context context, boolean debug) {
        VivoUnionSDK.initSdk(context, SettingSp.getInstance().getStringValue("app_id", "YOUR_APP_ID"), debug);
    }
}
