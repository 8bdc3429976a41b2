/*
 * Checks that the home fragment's PDF row opens NewsPdfActivity titled "保养技巧" with two pages
 * rendered as images, and that a pdf_url naming no asset opens with an empty page list. Native
 * graphics mode gives the page bitmaps real pixels, which the first test counts.
 */
package com.draderix.batteryrechargethree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.draderix.batteryrechargethree.ui.main.activity.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

/** The battery-care guide: the home row opens the bundled PDF rendered as page images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewsPdfTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeRowOpensRenderedGuide() {
        MainActivity main = ChargingSoundTest.main();
        ChargingSoundTest.click(main.findViewById(R.id.rl_fragment_home_pdf));
        // The intent started by the home row is passed to open, so the activity gets the same
        // extras.
        Activity pdf = open(shadowOf(main).getNextStartedActivity());
        assertEquals("保养技巧", ((TextView) pdf.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = pdf.findViewById(R.id.rv_news_pdf);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The first child is an ImageView whose bitmap drawable is page one.
        Bitmap page = ((BitmapDrawable) ((ImageView) rv.getChildAt(0)).getDrawable()).getBitmap();
        int dark = 0;
        for (int x = 0; x < page.getWidth(); x++) {
            for (int y = 0; y < page.getHeight(); y++) {
                int c = page.getPixel(x, y);
                // Luma uses the 0.299/0.587/0.114 weights, and below 100 counts as dark. More than
                // 2000 dark pixels shows the page content was drawn, not left blank.
                if (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c) < 100) dark++;
            }
        }
        assertTrue("dark pixels: " + dark, dark > 2000);
    }

    @Test
    public void missingAssetOpensWithNoPages() {
        Activity pdf = open(new Intent(app, NewsPdfActivity.class).putExtra("pdf_url", "none.pdf").putExtra("title", "x"));
        assertEquals(0, ((RecyclerView) pdf.findViewById(R.id.rv_news_pdf)).getAdapter().getItemCount());
    }

    static Activity open(Intent i) { return Robolectric.buildActivity(NewsPdfActivity.class, i).setup().get(); }
}
