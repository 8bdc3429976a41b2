/*
 * Drives MainActivity and HomeThreeListActivity under Robolectric. Results are checked through
 * stored preferences, toasts, started intents and a count of media loads. The helpers idle the
 * main looper after each click and broadcast, so posted work finishes before the assertions run.
 */
package com.draderix.batteryrechargethree;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.draderix.batteryrechargethree.global.MyApplication;
import com.draderix.batteryrechargethree.ui.main.activity.*;
import com.draderix.batteryrechargethree.utils.PreferenceUtils;
import com.suke.widget.SwitchButton;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Charging sounds: home switches, choosing a sound (with and without the ad gate), playback on plug/unplug. */
@RunWith(RobolectricTestRunner.class)
public class ChargingSoundTest {
    /**
     * OFF is the toast the plug tests expect once both home switches are cleared; INSERT_OK
     * follows saving a plug-in sound.
     */
    static final String OFF = "暂未设置提示音或者主页开关未开", INSERT_OK = "设置插入充电提示音成功";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts data sources handed to MediaPlayer; JUnit makes a fresh instance per test, so it
     * starts at 0.
     */
    int played;

    /**
     * Each time a MediaPlayer's source is set, the provider bumps played and reports a 500 ms clip
     * with no preparation delay.
     */
    @Before public void setUp() { ShadowMediaPlayer.setMediaInfoProvider(ds -> { played++; return new ShadowMediaPlayer.MediaInfo(500, 0); }); }

    /**
     * Clears the ad flag that one test turns on.
     */
    @After public void tearDown() { MyApplication.setAdOpen(false); }

    @Test
    public void switchSavesStateAndOpensList() {
        MainActivity main = main();
        SwitchButton sb = main.findViewById(R.id.sb_fragment_home_insert_open);
        sb.toggle(false); idle();
        // Turning the switch on stores "1" under insert_buttery_open and opens the sound list with
        // type insert.
        assertEquals("1", pref("insert_buttery_open"));
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeThreeListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("insert", i.getStringExtra("type"));
        // A fresh MainActivity reads the saved flag and shows the switch on without starting
        // anything by itself.
        MainActivity again = main();
        assertTrue(((SwitchButton) again.findViewById(R.id.sb_fragment_home_insert_open)).isChecked());
        assertNull(shadowOf(again).getNextStartedActivity());
        sb.toggle(false); idle();
        // Turning it off stores an empty string, which pref cannot tell apart from a missing key.
        assertEquals("", pref("insert_buttery_open"));
        click(main.findViewById(R.id.rl_fragment_home_un_insert));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void choosingSoundSavesAndPreviews() {
        RecyclerView rv = list("insert");
        String[] titles = {"清脆叮咚", "电量满格", "滴滴提醒", "低沉嗡鸣"};
        assertEquals(4, rv.getAdapter().getItemCount());
        // Rows are bound once setup has laid out the RecyclerView;
        // findViewHolderForAdapterPosition returns null for rows not laid out yet.
        for (int i = 0; i < 4; i++) assertEquals(titles[i], ((TextView) row(rv, i).findViewById(R.id.tv_item_hot_video_title)).getText().toString());
        set(rv);
        assertEquals(INSERT_OK, toast());
        // set always taps index 1, whose saved path is sounds/sound_2.wav.
        assertEquals("sounds/sound_2.wav", pref("insert_buttery"));
        assertEquals(1, played);
        set(list("un_insert"));
        assertEquals("设置拔出充电提示音成功", toast());
        assertEquals("sounds/sound_2.wav", pref("un_insert_buttery"));
    }

    @Test
    public void adGateAsksFirstAndSavesAfterVideo() {
        MyApplication.setAdOpen(true);
        RecyclerView rv = list("insert");
        // With ads on, tapping set only opens a confirm dialog; cancelling must leave the
        // preference empty and show no toast.
        Dialog d = ask(rv);
        click(d.findViewById(R.id.tv_dialog_mine_change_out_login_cancel));
        assertFalse(d.isShowing());
        assertEquals("", pref("insert_buttery"));
        assertNull(toast());
        // ask taps set again to get a fresh dialog, and confirming there saves the sound and shows
        // the success toast.
        click(ask(rv).findViewById(R.id.tv_dialog_mine_change_out_login_confirm));
        assertEquals("sounds/sound_2.wav", pref("insert_buttery"));
        assertEquals(INSERT_OK, toast());
    }

    @Test
    public void plugAndUnplugPlayChosenSoundOnlyWhenOn() {
        put("insert_buttery", "sounds/sound_1.wav", "un_insert_buttery", "sounds/sound_3.wav", "insert_buttery_open", "1", "un_insert_buttery_open", "1");
        main();
        broadcast(Intent.ACTION_POWER_CONNECTED);
        assertEquals(1, played);
        broadcast(Intent.ACTION_POWER_DISCONNECTED);
        assertEquals(2, played);
        // With both switches on, each broadcast plays once and no toast appears.
        assertEquals(0, ShadowToast.shownToastCount());
        put("insert_buttery_open", "", "un_insert_buttery_open", "");
        broadcast(Intent.ACTION_POWER_CONNECTED);
        assertEquals(OFF, toast());
        broadcast(Intent.ACTION_POWER_DISCONNECTED);
        // Each broadcast with the switches off adds one OFF toast, and played stays at 2.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(OFF, toast());
        assertEquals(2, played);
    }

    @Test
    public void autostartRowOnlyShowsTip() {
        MainActivity main = main();
        click(main.findViewById(R.id.rl_fragment_home_toast));
        assertEquals("请打开自启动权限。操作如下:打开设置→选择自启动权限→选择打开即可。", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** MainActivity as a returning user opens it (consent given, permissions granted); also used by the other tests. */
    static MainActivity main() {
        Application app = RuntimeEnvironment.getApplication();
        // Marks first-start consent as given, so no consent dialog blocks the screen.
        PreferenceUtils.putBoolean(app, "frist_enter_main_private_agree", true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // setup() runs create, start, resume and visible; idle() then drains any posted work.
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return m;
    }

    RecyclerView list(String type) {
        Intent i = new Intent(app, HomeThreeListActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(HomeThreeListActivity.class, i).setup().get().findViewById(R.id.rv_home_three_list);
    }

    static View row(RecyclerView rv, int i) { return rv.findViewHolderForAdapterPosition(i).itemView; }
    static void set(RecyclerView rv) { click(row(rv, 1).findViewById(R.id.tv_item_hot_video_set_voice)); }
    /**
     * ShadowDialog's latest dialog is whichever was shown last, so ask must run right after set.
     */
    static Dialog ask(RecyclerView rv) { set(rv); assertTrue(ShadowDialog.getLatestDialog().isShowing()); return ShadowDialog.getLatestDialog(); }
    // idling after each click also re-enables ButterKnife's shared click debounce
    static void click(View v) { v.performClick(); idle(); }
    static String toast() { return ShadowToast.getTextOfLatestToast(); }
    static void idle() { ShadowLooper.idleMainLooper(); }
    void broadcast(String action) { app.sendBroadcast(new Intent(action)); idle(); }
    /**
     * An odd number of arguments throws ArrayIndexOutOfBoundsException on the last key.
     */
    void put(String... kv) { for (int i = 0; i < kv.length; i += 2) PreferenceUtils.putString(app, kv[i], kv[i + 1]); }
    /**
     * A missing key reads as the empty string.
     */
    String pref(String k) { return PreferenceUtils.getString(app, k, ""); }
}
