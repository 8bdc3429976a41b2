/*
 * Tests MainActivity's startup update check against a local BackendServer. The check reports app
 * info and the device id, shows the update dialog when the served versionCode is newer, downloads
 * the apk on confirm, and holds back the report until the terms are agreed. @Before stores
 * agreement so most tests skip the consent dialog, and @After stops any server still running.
 * newDialog waits until the latest dialog differs from the one passed in, which separates a second
 * launch's dialog from the first.
 */
package com.draderix.batteryrechargethree;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;
import com.draderix.batteryrechargethree.global.MyApplication;
import com.draderix.batteryrechargethree.ui.main.activity.MainActivity;
import com.draderix.batteryrechargethree.ui.main.fragment.HomeFragment;
import com.draderix.batteryrechargethree.utils.*;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.stream.Collectors;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    BackendServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    @Before
    public void agree() {
        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
    }

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static Dialog newDialog(Dialog old) throws Exception {
        // The new dialog must also be showing, not just created.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != old);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    // this device's reports (other runs on the machine may use the port too)
    List<Map<String, String>> mine(String id) {
        // Keeps only the server's recorded reports whose mac equals this device's id.
        return server.reports().stream().filter(r -> id.equals(r.get("mac"))).collect(Collectors.toList());
    }

    @Test
    public void reportsAndOffersUpdateThatDownloads() throws Exception {
        server = TestSupport.startServer();
        MainActivity a = start();
        // Passing null means any dialog counts as new.
        Dialog d = newDialog(null);
        String id = DeviceIdUtil.getDeviceId(a);
        assertFalse(id.isEmpty());
        TestSupport.idleUntil(() -> mine(id).size() > 0);
        // Exactly one report is expected, with these fields. versionCode "1" and versionName "1.0"
        // describe the running app.
        assertEquals(List.of(Map.of("appName", "充电提示音第二版", "application", "official", "versionCode", "1",
                "versionName", "1.0", "mac", id)), mine(id));
        assertEquals("版本号：1.1", text(d, R.id.tv_dialog_activity_mine_version_name));
        assertEquals("更新内容：修复已知问题，优化充电提示音播放", text(d, R.id.tv_dialog_activity_mine_version_desc));
        d.findViewById(R.id.btn_dialog_activity_mine_version_confirm).performClick();
        assertFalse(d.isShowing());
        // The download target is appupdate.apk in the external cache dir. It must match the served
        // 1.1 apk byte for byte.
        File apk = new File(a.getExternalCacheDir(), "appupdate.apk");
        TestSupport.idleUntil(apk::exists);
        assertArrayEquals(Files.readAllBytes(new File("stubs/backend/files/appupdate-1.1.apk").toPath()), Files.readAllBytes(apk.toPath()));

        // A second launch offers the update again, and cancel must dismiss that dialog.
        start();
        d = newDialog(d);
        d.findViewById(R.id.btn_dialog_activity_mine_version_cancel).performClick();
        assertFalse(d.isShowing());
    }

    @Test
    public void deviceIdIsReportedOnlyOnceTheTermsAreAgreed() throws Exception {
        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", false);
        server = TestSupport.startServer();
        MainActivity a = start();
        String id = DeviceIdUtil.getDeviceId(a);
        // the consent dialog, then the update dialog once the server has answered
        TestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().size() == 2);
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertTrue(mine(id).isEmpty());
        // Index 0 is the consent dialog, which was shown first.
        Dialog consent = ShadowDialog.getShownDialogs().get(0);
        consent.findViewById(R.id.tv_dialog_main_first_like_tip_confirm).performClick();
        TestSupport.idleUntil(() -> mine(id).size() == 1);
    }

    @Test
    public void noDialogWhenCurrentAndStartsWithoutServer() throws Exception {
        File data = tmp.newFile();
        // Serving versionCode 1 makes the offered version equal the app's, so no update dialog
        // should appear.
        Files.writeString(data.toPath(), Files.readString(new File("stubs/backend/data.json").toPath())
                .replace("\"versionCode\": 2", "\"versionCode\": 1"));
        server = TestSupport.startServer(data);
        MainActivity a = start();
        // the answer has arrived once the activity holds its versionCode
        TestSupport.idleUntil(() -> (int) ReflectionHelpers.getField(a, "versionCode") == 1);
        assertNull(ShadowDialog.getLatestDialog());
        stop();
        server = null;
        MainActivity b = start();
        // With no server, the home fragment must still be visible after the failed request has had
        // time to return.
        for (int i = 0; i < 20; i++, Thread.sleep(20)) shadowOf(getMainLooper()).idle();
        assertTrue(b.getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG).isVisible());
    }
}
