package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tt.TestAD.GameApplication;

/**
 * The app's stored settings (ad ids, splash timeout, consent answers). Reads go through
 * GameApplication.getInstance(), so use it only after the Application's onCreate; a key that is not
 * stored gives the caller's default.
 */
public class SettingSp {
    private static final String SETTING_FILE = "setting";
    private static SettingSp instance;

    public static SettingSp getInstance() {
        if (null == instance) {
            instance = new SettingSp();
        }
        return instance;
    }

    private SharedPreferences getSp() {
        return GameApplication.getInstance().getSharedPreferences(SETTING_FILE, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key, String defaultValue) {
        return getSp().getString(key, defaultValue);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return getSp().getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return getSp().getInt(key, defaultValue);
    }
}
