/*
 * Each call opens the preferences file through the given context, then reads or writes one key.
 * Writes use apply, so the call returns before the value reaches disk.
 */
package com.example.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in one preferences file.
 */
public final class SpUtil {

    private static final String FILE_NAME = "common_sp";

    private SpUtil() {
    }

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        getSp(context).edit().putString(key, value).apply();
    }

    /**
     * Null when nothing is stored under the key.
     */
    public static String getString(Context context, String key) {
        return getSp(context).getString(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        // defValue comes back when the key has never been written.
        return getSp(context).getBoolean(key, defValue);
    }
}
