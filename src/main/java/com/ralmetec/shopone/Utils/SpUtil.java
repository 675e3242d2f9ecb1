/*
 * Reads and writes string settings in one private preferences file through the application
 * context. Writes use apply, so they are queued and saved to disk in the background.
 */
package com.ralmetec.shopone.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralmetec.shopone.App;

/**
 * The app's saved settings (token, member id, search history, ...), kept in one
 * SharedPreferences file. A missing key reads as "".
 */
public class SpUtil {
    private static final String NAME = "config";

    private static SharedPreferences sp() {
        return App.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String GetConfigString(String key) {
        return sp().getString(key, "");
    }

    public static void SetConfigString(String key, Object value) {
        // A null value is stored as "" and any other object as its String.valueOf text, e.g. 3
        // becomes "3".
        sp().edit().putString(key, value == null ? "" : String.valueOf(value)).apply();
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * Removes every key in the file, the token included, using the given context instead of
     * App.context.
     */
    public static void clear(Context context) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
