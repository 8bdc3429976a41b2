package com.draderix.batteryrechargethree.widget;

import android.app.Activity;
import android.app.Dialog;

import com.draderix.batteryrechargethree.R;

/**
 * Builds the app's simple dialogs. Each is returned not yet shown; callers show it and look up
 * its buttons by id.
 */
public class DialogUtil {

    /**
     * First-start consent dialog; not cancelable, so the user must pick a button.
     */
    public static Dialog showFirstPrivateTip(Activity activity) {
        Dialog dialog = create(activity, R.layout.dialog_main_first_tip);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Shown after the consent was refused; not cancelable either.
     */
    public static Dialog showFirstPrivateNoAgreeTip(Activity activity) {
        Dialog dialog = create(activity, R.layout.dialog_main_first_reject_tip);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * These two are left cancelable, so the back key dismisses them.
     */
    public static Dialog showMineChangeDelete(Activity activity) {
        return create(activity, R.layout.dialog_mine_change_delete);
    }

    public static Dialog showVideoAdConfirm(Activity activity) {
        return create(activity, R.layout.dialog_video_ad_confirm);
    }

    private static Dialog create(Activity activity, int layoutId) {
        // Every dialog shares the dialog_custom style. setContentView inflates the layout at once,
        // so callers can find buttons by id before show().
        Dialog dialog = new Dialog(activity, R.style.dialog_custom);
        dialog.setContentView(layoutId);
        return dialog;
    }
}
