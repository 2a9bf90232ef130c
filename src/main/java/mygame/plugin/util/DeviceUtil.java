/*
 * Gives the device's country and language codes through one lazily created shared instance. The
 * country comes from the SIM card; when simOnly is false it falls back to the network's country
 * and then to the default locale's.
 */
package mygame.plugin.util;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class DeviceUtil {
    private static DeviceUtil instance;

    public static DeviceUtil getInstance() {
        if (null == instance) {
            instance = new DeviceUtil();
        }
        return instance;
    }

    /**
     * The SIM's country; unless simOnly is set, an empty one falls back to the network's country,
     * then to the locale's.
     */
    public String getCountryCode(Activity context, boolean simOnly) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = tm.getSimCountryIso();
        if (simOnly) {
            return code;
        }
        // A null or empty SIM country moves on to the network's. For example, SIM "" and network
        // "us" give "us".
        if (code == null || code.isEmpty()) {
            code = tm.getNetworkCountryIso();
        }
        if (code == null || code.isEmpty()) {
            code = Locale.getDefault().getCountry();
        }
        return code;
    }

    public String getLanguageCode(Activity context) {
        return Locale.getDefault().getLanguage();
    }
}
