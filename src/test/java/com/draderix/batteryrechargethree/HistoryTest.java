/*
 * Checks with Robolectric that opening PlayListActivity writes viewing history and collect rows
 * into the app's greenDao session, and that the market tab of MainActivity lists those rows,
 * switches between the history and collect lists, reopens a row in the player and clears history
 * through a confirm dialog. The play helper builds the player intent with fixed extras, so each
 * call is one more "view" of a title and url. The click, clear and rows helpers idle the main
 * looper so work posted by a click has run before anything is asserted. The db field is taken from
 * the same application the activities run in, so loadAll sees the rows they write.
 */
package com.draderix.batteryrechargethree;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.draderix.batteryrechargethree.bean.*;
import com.draderix.batteryrechargethree.database.greenDao.db.DaoSession;
import com.draderix.batteryrechargethree.global.MyApplication;
import com.draderix.batteryrechargethree.ui.main.activity.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** History and collect rows: written by the player, listed, reopened and cleared on the market tab. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    final DaoSession db = app.getDaoSession();

    @Test
    public void playerRecordsHistoryOnceAndCollects() {
        // The first open stores one history row: the title is copied, path comes from the
        // image_url extra and typeOne from play_url.
        Activity p = play("电池知识", "http://h/a.mp4");
        assertEquals("电池知识", text(p.findViewById(R.id.tv_title)));
        assertEquals("12人学习", text(p.findViewById(R.id.tv_play_list_total_user)));
        assertEquals("34人收藏", text(p.findViewById(R.id.tv_play_list_collect_count)));
        List<BaseTextBean> rows = db.loadAll(BaseTextBean.class);
        assertEquals(1, rows.size());
        assertEquals("电池知识", rows.get(0).getTitle());
        assertEquals("http://h/a.png", rows.get(0).getPath());
        assertEquals("http://h/a.mp4", rows.get(0).getTypeOne());
        // Opening the same title and url a second time leaves the history count at 1, so a repeat
        // view adds no row. The collect click then adds exactly one collect row.
        click(play("电池知识", "http://h/a.mp4"), R.id.tv_play_list_collect);
        assertEquals(1, db.loadAll(BaseTextBean.class).size());
        assertEquals(1, db.loadAll(BaseTextCollectBean.class).size());
    }

    @Test
    public void marketTabListsSwapsOpensAndClears() {
        MainActivity main = ChargingSoundTest.main();
        click(main, R.id.rl_main_menu_market);
        RecyclerView history = main.findViewById(R.id.rv_sort_right), collect = main.findViewById(R.id.rv_sort_collect_right);
        // An empty history shows a single placeholder row. It has no title view, which is why
        // rows() falls back to the row view itself.
        assertEquals(asList("暂无记录"), rows(history));
        play("电池知识", "u1");
        click(play("充电误区", "u2"), R.id.tv_play_list_collect);
        // The plays happened after the market tab was first shown. Leaving the tab and coming back
        // is what makes it show the new rows.
        click(main, R.id.rl_main_menu_one);
        click(main, R.id.rl_main_menu_market);
        // Rows appear in the order the titles were played.
        assertEquals(asList("电池知识", "充电误区"), rows(history));
        click(main, R.id.btn_fragment_history_collect_list);
        assertEquals(View.GONE, history.getVisibility());
        assertEquals(asList("充电误区"), rows(collect));
        click(main, R.id.btn_fragment_history_list);
        // Child 1 is "充电误区", as the order asserted above shows. Clicking it must start the player
        // with that row's title and url.
        history.getChildAt(1).performClick();
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("充电误区", i.getStringExtra("title"));
        assertEquals("u2", i.getStringExtra("play_url"));
        // Cancel keeps both history rows. Confirm empties history but leaves the collect list
        // untouched, as the last assertions check.
        clear(main, R.id.tv_dialog_mine_change_out_login_cancel);
        assertEquals(2, rows(history).size());
        clear(main, R.id.tv_dialog_mine_change_out_login_confirm);
        assertEquals(asList("暂无记录"), rows(history));
        click(main, R.id.btn_fragment_history_collect_list);
        assertEquals(asList("充电误区"), rows(collect));
    }

    Activity play(String title, String url) {
        Intent i = new Intent(app, PlayListActivity.class).putExtra("type", "4").putExtra("title", title).putExtra("total_user", "12")
                .putExtra("image_url", "http://h/a.png").putExtra("collect_count", "34").putExtra("play_url", url);
        return Robolectric.buildActivity(PlayListActivity.class, i).setup().get();
    }

    /**
     * Idling after the click runs the work the click posted to the main looper.
     */
    static void click(Activity a, int id) { a.findViewById(id).performClick(); ShadowLooper.idleMainLooper(); }

    /**
     * Opens the clear dialog with the clear button, then presses the given dialog button. Both
     * cancel and confirm must dismiss the dialog.
     */
    static void clear(Activity main, int button) {
        click(main, R.id.tv_fragment_history_collect_clear);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(button).performClick();
        assertFalse(d.isShowing());
    }

    /**
     * Idles first so pending adapter updates are laid out before the children are read. Each child
     * gives its title text, or its own text when it has no title view.
     */
    static List<String> rows(RecyclerView rv) {
        ShadowLooper.idleMainLooper();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i), title = row.findViewById(R.id.tv_item_hot_video_title);
            out.add(text(title == null ? row : title));
        }
        return out;
    }

    static String text(View v) { return ((TextView) v).getText().toString(); }
}
