/*
 * Stores int and string values in one private SharedPreferences file named by PREFF_FILE, so every
 * key used through these calls shares one store.
 */
package mygame.plugin.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreUtil {

    private static final String PREFF_FILE = "PREFF_FILE";

    public static int getInt(Context context, String key, int defaultValue) {
        try {
            SharedPreferences mySharePreferences = context.getSharedPreferences(PREFF_FILE, Context.MODE_PRIVATE);
            PreferenceManager.getDefaultSharedPreferences(context);
            return mySharePreferences.getInt(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }

    }

    public static void setInt(Context context, String key, int value) {
        SharedPreferences mySharePreferences = context.getSharedPreferences(PREFF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mySharePreferences.edit();
        myEditor.putInt(key, value);
        // apply() writes to disk in the background, but the next get sees the new value at once.
        myEditor.apply();

    }
    public static String getString(Context context, String key, String value) {
        SharedPreferences mySharePreferences = context.getSharedPreferences(PREFF_FILE, Context.MODE_PRIVATE);
        return mySharePreferences.getString(key,value);
    }
    /**
     * HandleFcm clears a stored gift by calling this with an empty value.
     */
    public static void setString(Context context, String key, String value) {
        SharedPreferences mySharePreferences = context.getSharedPreferences(PREFF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = mySharePreferences.edit();
        myEditor.putString(key,value);
        myEditor.apply();
    }
}
