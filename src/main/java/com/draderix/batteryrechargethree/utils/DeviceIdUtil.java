/*
 * getDeviceId prefers the system ANDROID_ID. Only when that is empty does it use a UUID that is
 * created once and stored in a private preferences file, so later calls return the same fallback.
 */
package com.draderix.batteryrechargethree.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceIdUtil {

    /** ANDROID_ID, or when that is empty a random UUID kept in SharedPreferences. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
        id = prefs.getString("uuid", null);
        // The stored UUID lasts until the app's data is cleared; apply() writes it to disk in the
        // background.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", id).apply();
        }
        return id;
    }
}
