/*
 * Runs under Robolectric with native graphics so that drawing produces real pixels. The server
 * from TestSupport is stopped in finally even when a step throws.
 */
package com.draderix.batteryrechargethree;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draderix.batteryrechargethree.ui.main.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The start (README): opens MainActivity as the launcher does, with the backend stand-in running,
 * prints what the first screen shows and saves target/start.png. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = TestSupport.startServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Printing only starts once at least two dialogs have been shown.
            TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().size() > 1);
            System.out.println("== MainActivity");
            // Prints the text in the layout that holds the first menu row, not the whole window.
            print(activity.findViewById(R.id.rl_main_menu_one).getParent());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
            }
            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so setup() must have measured the
            // window first.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                View view = dialog.getWindow().getDecorView();
                canvas.save();
                // Centres each dialog: for a root 1080 wide and a dialog 800 wide, the offset is
                // (1080 - 800) / 2 = 140 pixels.
                canvas.translate((root.getWidth() - view.getWidth()) / 2f, (root.getHeight() - view.getHeight()) / 2f);
                view.draw(canvas);
                canvas.restore();
            }
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }

    private static void print(Object view) {
        // Empty TextViews are skipped, and any other view that is not a group prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            // Recurses depth-first through the children in index order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
