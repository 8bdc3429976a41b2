/*
 * Both getters read the installed package's PackageInfo through the application-wide context. They
 * fall back to 0 or an empty string when the package can't be found, and MyApplication.context
 * must be set before either is called.
 */
package com.draderix.batteryrechargethree.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.draderix.batteryrechargethree.global.MyApplication;

/**
 * The installed app's version, read from the PackageManager.
 */
public class AppUtils {

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * Flag 0 requests no extra package details.
     */
    private static PackageInfo getPackageInfo() {
        try {
            return MyApplication.context.getPackageManager()
                    .getPackageInfo(MyApplication.context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
