package com.draderix.batteryrechargethree.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Status bar helpers: a transparent bar drawn over the content, or a solid coloured bar.
 */
public class StatusBarUtil {

    /**
     * Makes the status bar transparent and lets the content draw behind it.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        // Translucent must be cleared, or the system draws its own scrim and the colour set below
        // has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Required for setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Content lays out behind the bar; LAYOUT_STABLE keeps the insets from changing when bars
        // show or hide.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Sets a solid status bar colour; dark = dark icons (for a light colour), API 23+ only.
     */
    public static void setStatusBarMode(Activity activity, boolean dark, int colorRes) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        // Starting from VISIBLE clears any earlier fullscreen-layout or light-bar flags.
        int flags = View.SYSTEM_UI_FLAG_VISIBLE;
        // Below API 23 dark icons aren't available, so the icons stay light.
        if (dark && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
