/*
 * Drives MainActivity through Robolectric to check tab switching, the first-run consent dialog
 * with its links and reject path, the card and entry pagers, and the mine tab's document rows.
 * ROWS, LABELS and TAGS are parallel arrays: index i gives the menu row to click, the label whose
 * colour marks the selection, and the tag of the fragment that should appear. Index 4 is the home
 * tab shown at launch. Consent is stored under the AGREE preference. agreedStart sets it before
 * launch so no consent dialog gets in the way, while start leaves it unchanged. started pops the
 * next started intent and checks its target class.
 */
package com.draderix.batteryrechargethree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.draderix.batteryrechargethree.ui.main.activity.*;
import com.draderix.batteryrechargethree.ui.main.adapter.CardFragmentPagerAdapter;
import com.draderix.batteryrechargethree.ui.main.fragment.*;
import com.draderix.batteryrechargethree.ui.mine.activity.*;
import com.draderix.batteryrechargethree.utils.PreferenceUtils;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String AGREE = "frist_enter_main_private_agree";
    private static final int DESC = R.id.tv_dialog_main_first_tip_desc;
    private static final int[] ROWS = {R.id.rl_main_menu_pk, R.id.rl_main_menu_data, R.id.rl_main_menu_market,
            R.id.rl_main_menu_three, R.id.rl_main_menu_one};
    private static final int[] LABELS = {R.id.tv_main_menu_pk, R.id.tv_main_menu_data, R.id.tv_main_menu_market,
            R.id.tv_main_menu_three, R.id.tv_main_menu_one};
    private static final String[] TAGS = {CenterFragment.TAG, SecondFragment.TAG, HistoryFragment.TAG,
            MineFragment.TAG, HomeFragment.TAG};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        // performClick returns true only when a click listener is set, so this also fails on a
        // view with no handler.
        assertTrue(v.performClick());
        idle();
    }

    /**
     * setup runs the activity through create, start and resume. The idle then runs anything it
     * posted.
     */
    private static MainActivity start() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    private static MainActivity agreedStart() {
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), AGREE, true);
        return start();
    }

    private static boolean agreed() {
        return PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), AGREE, false);
    }

    /**
     * Returns null when no fragment with that tag has been added.
     */
    private static Fragment tab(MainActivity a, int i) {
        click(a.findViewById(ROWS[i]));
        return a.getSupportFragmentManager().findFragmentByTag(TAGS[i]);
    }

    /**
     * Each call consumes one started intent, so successive calls check launches in the order they
     * happened.
     */
    private static Intent started(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The showing dialog holding view id (an update dialog may show too if a backend answers). */
    private static Dialog shown(int id) {
        // If more than one showing dialog holds the id, the last one in the shown list is
        // returned.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) found = d;
        }
        return found;
    }

    /**
     * For each tab, the fragment is visible and its label has main_color only at index shown; all
     * others use tv_title_color. The tag is the failure message.
     */
    private static void assertTab(MainActivity a, int shown) {
        for (int i = 0; i < TAGS.length; i++) {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(TAGS[i]);
            assertEquals(TAGS[i], i == shown, f != null && f.isVisible());
            assertEquals(TAGS[i], a.getColor(i == shown ? R.color.main_color : R.color.tv_title_color),
                    ((TextView) a.findViewById(LABELS[i])).getCurrentTextColor());
        }
    }

    @Test
    public void tabsShowOnlyTheirFragmentAndHighlightOnlyTheirLabel() {
        MainActivity a = agreedStart();
        // Index 4 is the home tab, selected at launch.
        assertTab(a, 4);
        for (int i = 0; i < ROWS.length; i++) {
            tab(a, i);
            assertTab(a, i);
        }
    }

    /**
     * Finds the link text in the spanned description, expects exactly one ClickableSpan over it,
     * invokes that span and checks which activity it started.
     */
    private static void clickSpan(MainActivity a, TextView tv, String link, Class<?> opens) {
        int at = tv.getText().toString().indexOf(link);
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(at, at + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(tv);
        started(a, opens);
    }

    @Test
    public void consentDialogLinksDocumentsAndAgreeIsRemembered() {
        // Launching without stored agreement makes the consent dialog show.
        MainActivity a = start();
        // both permissions asked in one request, or the second is dropped while the first is pending
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE},
                shadowOf(a).getLastRequestedPermission().requestedPermissions);
        // Finding the dialog by the description id picks the consent dialog even if an update
        // dialog shows too.
        Dialog d = shown(DESC);
        TextView desc = d.findViewById(DESC);
        clickSpan(a, desc, "《用户协议》", UserFileWebActivity.class);
        clickSpan(a, desc, "《隐私政策》", PrivateFileWebActivity.class);
        click(d.findViewById(R.id.tv_dialog_main_first_like_tip_confirm));
        assertFalse(d.isShowing());
        assertTrue(agreed());
        // A second launch, with agreement now stored, must show no consent dialog.
        start();
        assertNull(shown(DESC));
    }

    /**
     * Cancel on the consent dialog closes it and opens the reject dialog, which is found by its
     * confirm button.
     */
    private static Dialog reject() {
        Dialog d = shown(DESC);
        click(d.findViewById(R.id.tv_dialog_main_first_like_tip_cancel));
        assertFalse(d.isShowing());
        return shown(R.id.tv_dialog_main_first_like_reject_tip_confirm);
    }

    @Test
    public void consentRefusedThenQuitOrAgreeFromRejectDialog() {
        MainActivity a = start();
        // Cancelling the reject dialog finishes the activity without storing agreement.
        click(reject().findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel));
        assertTrue(a.isFinishing());
        assertFalse(agreed());
        // A fresh launch shows consent again, because nothing was stored.
        a = start();
        Dialog r = reject();
        click(r.findViewById(R.id.tv_dialog_main_first_like_reject_tip_confirm));
        assertFalse(r.isShowing());
        assertTrue(agreed());
        assertFalse(a.isFinishing());
    }

    /**
     * Returns a view from the card fragment at page i. That fragment's view must already have been
     * created.
     */
    private static View card(CardFragmentPagerAdapter ad, int i, int id) {
        return ad.getItem(i).getView().findViewById(id);
    }

    @Test
    public void cardPagerCardsOpenTheirScreens() {
        MainActivity a = agreedStart();
        ViewPager vp = tab(a, 0).getView().findViewById(R.id.vp_fragment_center);
        // ViewPager keeps only one page on each side by default. Raising the limit to 3 makes all
        // four card fragments create views, so card() can reach cards 2 and 3.
        vp.setOffscreenPageLimit(3);
        idle();
        CardFragmentPagerAdapter ad = (CardFragmentPagerAdapter) vp.getAdapter();
        assertEquals(4, ad.getCount());
        ((SwitchButton) card(ad, 0, R.id.sb_fragment_home_insert_open)).setChecked(true);
        idle();
        assertEquals("insert", started(a, HomeThreeListActivity.class).getStringExtra("type"));
        assertEquals("1", PreferenceUtils.getString(a, "insert_buttery_open", ""));
        click(card(ad, 2, R.id.rl_card_all_three));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请打开自启动权限"));
        click(card(ad, 3, R.id.rl_card_all_four));
        assertEquals("baoyangjiqiao.pdf", started(a, NewsPdfActivity.class).getStringExtra("pdf_url"));
    }

    @Test
    public void cardPagerInInfiniteLoopWrapsPastTheFourthCard() {
        ViewPager vp = tab(agreedStart(), 0).getView().findViewById(R.id.vp_fragment_center);
        CardFragmentPagerAdapter ad = (CardFragmentPagerAdapter) vp.getAdapter();
        // With the infinite loop on, positions past the fourth card become valid, so paging
        // reaches position 5.
        ad.setInfiniteLoop(true);
        ad.notifyDataSetChanged();
        // Stepping one page at a time keeps position 4 added as the neighbour of 5 while 5 is
        // resumed.
        for (int i = 1; i <= 5; i++) {
            vp.setCurrentItem(i);
            idle();
        }
        assertEquals(5, vp.getCurrentItem());
        assertTrue(ad.getItem(4).isAdded());
        assertTrue(ad.getItem(5).isResumed());
    }

    @Test
    public void entryPagerPagesOpenPhotoAndVideoLists() {
        MainActivity a = agreedStart();
        ViewPager vp = tab(a, 1).getView().findViewById(R.id.vp_fragment_second);
        // ViewPager children 0 and 1 are taken as the two entry pages: the photo list first, then
        // the video list.
        click(vp.getChildAt(0).findViewById(R.id.rl_item_vp_type_all));
        started(a, PianoHotPhotoListActivity.class);
        click(vp.getChildAt(1).findViewById(R.id.rl_item_vp_type_all));
        started(a, PianoHotVideoListActivity.class);
    }

    @Test
    public void mineRowsOpenTheDocuments() {
        MainActivity a = agreedStart();
        // Index 3 is the mine tab.
        View mine = tab(a, 3).getView();
        click(mine.findViewById(R.id.rl_fragment_mine_private));
        started(a, PrivateFileWebActivity.class);
        click(mine.findViewById(R.id.rl_fragment_mine_user));
        Intent i = started(a, UserFileWebActivity.class);
        // The captured intent is used to build the document activity, so its WebView load can be
        // checked.
        Activity doc = Robolectric.buildActivity(UserFileWebActivity.class, i).setup().get();
        WebView wv = doc.findViewById(R.id.wv_file_web);
        assertEquals("file:///android_asset/user_agreement.html", shadowOf(wv).getLastLoadedUrl());
    }
}
