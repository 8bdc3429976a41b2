/*
 * Static helpers that each open the private charge_settings file through the given context. They
 * read one typed value with a default, or write one with apply(), so a write returns before it
 * reaches disk.
 */
package com.draderix.batteryrechargethree.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes app settings in one SharedPreferences file.
 */
public class PreferenceUtils {
    private static final String FILE_NAME = "charge_settings";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory map at once, so a read right after this call already sees
        // the new value.
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
