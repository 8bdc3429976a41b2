package com.draderix.batteryrechargethree.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Same versionCode lookup as AppUtils, but with a Context supplied by the caller.
 */
public class MyUtils {

    /** The app's versionCode, or 0 when it can't be read. */
    public static int getPackageCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
