/*
 * Checks the hot photo and video list screens, the network models and several row adapters against
 * a local BackendServer that serves stubs/backend/data.json. Expected values are read from that
 * same JSON through list and field, so changing the data file does not break the assertions.
 * TestSupport.startServer binds the port taken from api_host_one. The @After hook stops any server
 * a test left running; a test that stops its server early sets the field to null so it is not
 * stopped twice. Responses arrive off the main thread, so tests wait with TestSupport.idleUntil,
 * which idles the main looper until rows or results are present.
 */
package com.draderix.batteryrechargethree;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.draderix.batteryrechargethree.bean.*;
import com.draderix.batteryrechargethree.ui.main.activity.*;
import com.draderix.batteryrechargethree.ui.main.adapter.*;
import com.draderix.batteryrechargethree.ui.main.adapter.CollegeCenterAdapter.MyClickListener;
import com.draderix.batteryrechargethree.ui.main.model.*;
import com.google.gson.*;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import rx.Observable;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HotListTest {
    /**
     * Holds a private copy of the data file, which photoListFollowsServer edits.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * A relative path, resolved against the working directory of the test run.
     */
    static final File DATA = new File("stubs/backend/data.json");
    BackendServer server;

    @After
    public void stop() {
        if (server != null) server.stop();
    }

    /**
     * Parses the whole file on every call and returns the array stored under "lists" and then
     * name.
     */
    static JsonArray list(String name) throws Exception {
        return new Gson().fromJson(Files.readString(DATA.toPath()), JsonObject.class).getAsJsonObject("lists").getAsJsonArray(name);
    }

    // a field of every item of a data.json list, formatted
    static List<String> field(String list, String key, String format) throws Exception {
        List<String> out = new ArrayList<>();
        // Each item's value is put into the format's %s. For example, a title "T" with format
        // "新%s" gives "新T".
        list(list).forEach(e -> out.add(String.format(format, e.getAsJsonObject().get(key).getAsString())));
        return out;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the RecyclerView has as many children as expected, then compares child i's text
     * view with want[i] in order. This requires every expected row to be laid out as a child at
     * the same time.
     */
    static void assertRows(List<String> want, Activity a, int id) throws Exception {
        RecyclerView rv = a.findViewById(R.id.rv_hot_list);
        TestSupport.idleUntil(() -> rv.getChildCount() == want.size());
        for (int i = 0; i < want.size(); i++) assertEquals(want.get(i), text(rv.getChildAt(i), id));
    }

    static Activity open(Class<? extends Activity> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    @Test
    public void photoListFollowsServer() throws Exception {
        // The copy lets the edit below change the served data without touching the shared stub
        // file.
        File f = Files.copy(DATA.toPath(), tmp.getRoot().toPath().resolve("d.json")).toFile();
        int id = R.id.tv_item_main_history_title;
        server = TestSupport.startServer(f);
        // Rows must show the titles in the same order as the file.
        assertRows(field("getPhotoTextList", "title", "%s"), open(PianoHotPhotoListActivity.class), id);
        // Puts "新" before every title value written with exactly this spacing. The next activity
        // expects the prefixed titles, so the server must serve the edited file on the next
        // request.
        Files.writeString(f.toPath(), Files.readString(f.toPath()).replace("\"title\": \"", "\"title\": \"新"));
        assertRows(field("getPhotoTextList", "title", "新%s"), open(PianoHotPhotoListActivity.class), id);
        // After the server is stopped, the third activity has no backend to reach.
        stop();
        server = null;
        RecyclerView rv = open(PianoHotPhotoListActivity.class).findViewById(R.id.rv_hot_list);
        // Twenty idle passes 20 ms apart give the failed request time to come back. The list must
        // then be empty, not filled with the earlier rows.
        for (int i = 0; i < 20; i++, Thread.sleep(20)) shadowOf(getMainLooper()).idle();
        assertEquals(0, rv.getChildCount());
    }

    @Test
    public void videoListOpensPlayer() throws Exception {
        server = TestSupport.startServer();
        Activity a = open(PianoHotVideoListActivity.class);
        // Each row's count text is the item's totalUser followed by "人学习".
        assertRows(field("getPianoPageList", "totalUser", "%s人学习"), a, R.id.tv_item_hot_video_count);
        ((RecyclerView) a.findViewById(R.id.rv_hot_list)).getChildAt(0).performClick();
        // Clicking the first row must start PlayListActivity carrying the first list item's
        // fields.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayListActivity.class.getName(), i.getComponent().getClassName());
        JsonObject v = list("getPianoPageList").get(0).getAsJsonObject();
        // Each "extra=jsonKey" pair is split on "=". For example, "collect_count=loveUser" checks
        // that the collect_count extra equals the item's loveUser.
        for (String k : "title=title total_user=totalUser collect_count=loveUser".split(" ")) {
            assertEquals(v.get(k.split("=")[1]).getAsString(), i.getStringExtra(k.split("=")[0]));
        }
        // The image and play urls must be an http host followed by the file paths from the data.
        // The regex does not fix the host.
        assertTrue(i.getStringExtra("image_url").matches("http://.+/" + v.get("imageFile").getAsString()));
        assertTrue(i.getStringExtra("play_url").matches("http://.+/" + v.get("fileAddress").getAsString()));
    }

    // "<code> <first title or version name>", marked when it arrives off the main thread
    static String describe(Object r) {
        // Results are marked when they arrive off the main looper. None of the expected strings
        // carry the mark, so every model must deliver its result on the main thread.
        String s = getMainLooper().isCurrentThread() ? "" : "off-main ";
        // A BaseDataListBean gives its version name, and any other result is read as a
        // BaseWordListBean with its first title. Missing data or an empty list leaves just the
        // code and a trailing space.
        if (r instanceof BaseDataListBean) {
            BaseDataListBean d = (BaseDataListBean) r;
            return s + d.getCode() + " " + (d.getData() == null ? "" : d.getData().getVersionName());
        }
        BaseWordListBean w = (BaseWordListBean) r;
        return s + w.getCode() + " " + (w.getData().isEmpty() ? "" : w.getData().get(0).getTitle());
    }

    @Test
    public void modelsAnswerFromServer() throws Exception {
        // A single mutable copy of the request parameters is passed to every call.
        Map<String, Object> m = new HashMap<>(Map.of("appName", "充电提示音第二版", "applicationMark", "official"));
        var h = new HomeModel();
        var o = new OfficeModel();
        var om = new OfficeMoreModel();
        var ph = new PianoHomeModel();
        var p = new PianoModel();
        var s = new SplashModel();
        // The order of these calls must match the order of the want list built below.
        Observable<?>[] calls = {h.putApplicationInfo(m), h.getAppUpdateInfo(m), o.getOfficeList(m), o.getOfficeListBottom(m),
                o.getOfficeMoreList(m), o.getImageList(m), o.getPhotoTextList(m), om.getOfficeMoreList(m),
                om.getOfficeDetailsList(m), om.getOfficeMoreBottomList(m), ph.getPianoListOne(m), ph.getPianoListTwo(m),
                ph.getPianoListThree(m), ph.getPianoListFour(m), p.getPianoPageList(m), p.getPianoPageDetailsInfo(m),
                s.getSettingCommonInfo(m), s.getSplashAdvertInfo(m), s.getPayStatusInfo(m)};
        String hl = "getOfficeHomeList", ml = "getOfficeMoreList", dl = "getOfficeDetailsList";
        // putApplicationInfo is expected to return code 200 with nothing to show, and
        // getAppUpdateInfo version name 1.1.
        List<String> want = new ArrayList<>(List.of("200 ", "200 1.1"));
        // Each name is the data list whose first title the matching call should return, in order
        // from getOfficeList to getPianoPageDetailsInfo. For example, getOfficeList and
        // getOfficeListBottom both read getOfficeHomeList.
        for (String l : new String[]{hl, hl, ml, "getImageList", "getPhotoTextList", ml, dl, dl, hl, hl, hl, hl,
                "getPianoPageList", "getPianoPageDetailsInfo"}) want.add("200 " + list(l).get(0).getAsJsonObject().get("title").getAsString());
        // The three SplashModel calls are expected to come back as code 404 with no title or
        // version.
        want.addAll(List.of("404 ", "404 ", "404 "));
        String[] got = new String[calls.length];
        server = TestSupport.startServer();
        for (int i = 0; i < calls.length; i++) {
            // This copy of i is effectively final, so the lambdas can capture it.
            int k = i;
            // Casting to Object lets one subscriber take every result type. An error is stored as
            // its toString, so a failing call shows up in the assertEquals diff.
            calls[i].cast(Object.class).subscribe(r -> got[k] = describe(r), e -> got[k] = e.toString());
        }
        // Waits until every slot holds either a result or an error.
        TestSupport.idleUntil(() -> !Arrays.asList(got).contains(null));
        assertEquals(want, Arrays.asList(got));
    }

    /**
     * Shows the adapter in a 4000×4000 RecyclerView set as the activity's content and returns the
     * child at position i. Measuring and laying out by hand binds the rows at once, with no frame
     * pass, and the large size keeps every row used here on screen.
     */
    static View row(Activity a, RecyclerView.Adapter<?> adapter, int i) {
        RecyclerView rv = new RecyclerView(a);
        a.setContentView(rv);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(adapter);
        int size = View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY);
        rv.measure(size, size);
        rv.layout(0, 0, 4000, 4000);
        return rv.getChildAt(i);
    }

    // CollegeCenterAdapter row view "<kind>_item_center_voice_fifty_<name>"
    static View cell(View row, String kind, String name) {
        // Looks up the view id from its resource name. For example, kind "tv" and name "five"
        // resolve to tv_item_center_voice_fifty_five.
        return row.findViewById(row.getResources().getIdentifier(kind + "_item_center_voice_fifty_" + name, "id", row.getContext().getPackageName()));
    }

    static String shown(View row, String kind, String names) {
        StringBuilder s = new StringBuilder();
        // Writes one character per name: 'V' when the cell is visible and '-' otherwise. For
        // example, "top bottom" with only top visible gives "V-".
        for (String n : names.split(" ")) s.append(cell(row, kind, n).getVisibility() == View.VISIBLE ? 'V' : '-');
        return s.toString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowAdapters() throws Exception {
        Activity a = open(Activity.class);
        // Gson's lenient parsing accepts the unquoted names and values here. The imageFile ends in
        // .pdf, which the image check below relies on.
        List<OfficeDataBean> items = List.of(new Gson().fromJson(
                "{title:T,totalUser:12,loveUser:3,imageFile:'files/doc.pdf',playTime:'05:00'}", OfficeDataBean.class));
        // Both adapters must bind title, totalUser and loveUser into the same three views.
        for (RecyclerView.Adapter<?> ad : List.of(new CollegeAdapter(0, items, a), new CollegeHorizontalAdapter(0, items, a))) {
            View r = row(a, ad, 0);
            assertEquals("T 12 3", text(r, R.id.tv_item_video_college_title) + " " + text(r, R.id.tv_item_video_college_user)
                    + " " + text(r, R.id.tv_item_video_college_collect));
        }
        // VideoStudyAdapter joins totalUser and playTime into one description line.
        assertEquals("12人学习过 时长05:00", text(row(a, new VideoStudyAdapter(0, items, a), 0), R.id.tv_item_video_college_desc));
        View r = row(a, new CollegeCenterHorizontalVideoAdapter(0, items, a), 0);
        assertEquals("12人学习", text(r, R.id.tv_item_hot_video_count));
        ImageView iv = r.findViewById(R.id.iv_item_hot_video);
        // Waits for image loading to set a bitmap, then compares its centre pixel with the bundled
        // PDF icon. A .pdf imageFile must show that default icon.
        TestSupport.idleUntil(() -> iv.getDrawable() instanceof BitmapDrawable);
        Bitmap got = ((BitmapDrawable) iv.getDrawable()).getBitmap();
        Bitmap pdf = BitmapFactory.decodeResource(a.getResources(), R.drawable.icon_home_pdf_defalut);
        assertEquals(pdf.getPixel(pdf.getWidth() / 2, pdf.getHeight() / 2), got.getPixel(got.getWidth() / 2, got.getHeight() / 2));

        List<String> calls = new ArrayList<>();
        MyClickListener l = (MyClickListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MyClickListener.class}, (x, method, arg) -> calls.add(method.getName() + arg[1] + arg[2]) ? null : null);
        // The first voice fills four top fields and the second fills all six.
        VoiceBean[] voices = new Gson().fromJson("[{topOneData:a,topTwoData:b,topThreeData:c,topFourData:d},"
                + "{topOneData:1,topTwoData:2,topThreeData:3,topFourData:4,topFiveData:5,topSixData:6}]", VoiceBean[].class);
        CollegeCenterAdapter ad = new CollegeCenterAdapter(0, Arrays.asList(voices), a, l);
        View top = row(a, ad, 0), bottom = ((RecyclerView) top.getParent()).getChildAt(1);
        assertEquals("a", text(top, R.id.tv_item_center_voice_fifty_top_one));
        // Item 0, with four fields, shows its top layout but not its bottom one, and of cells four
        // to six shows only four.
        assertEquals("V- V--", shown(top, "ll", "top bottom") + " " + shown(top, "tv", "top_four top_five top_six"));
        // Item 1, with six fields, hides the top layout, shows the bottom one, and shows cells
        // five and six.
        assertEquals("-V VV", shown(bottom, "ll", "top bottom") + " " + shown(bottom, "tv", "five six"));
        // All six cells of item 1 are clicked, but only five calls are expected from Two onward,
        // so clicking cell one reaches no listener method. Each recorded string ends with the item
        // position 1 and that cell's value.
        for (String n : "one two three four five six".split(" ")) cell(bottom, "tv", n).performClick();
        assertEquals(List.of("clickEnterTwo12", "clickEnterThree13", "clickEnterFour14", "clickEnterFive15", "clickEnterSix16"), calls);
    }
}
