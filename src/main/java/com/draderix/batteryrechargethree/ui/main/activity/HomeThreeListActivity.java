/*
 * Shows a list of the sounds described in the bundled asset sounds/sounds.json. The intent's
 * "type" extra chooses the title and is passed on to SongTextDetailsAdapter. A missing or
 * unreadable file leaves the list empty, not the screen broken.
 */
package com.draderix.batteryrechargethree.ui.main.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.OfficeDataBean;
import com.draderix.batteryrechargethree.ui.main.adapter.SongTextDetailsAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bundled sounds for one slot; the intent extra "type" is "insert" or "un_insert".
 */
public class HomeThreeListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_home_three_list)
    RecyclerView rvList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_three_list;
    }

    /**
     * Left empty because this screen has no presenter.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // May be null when the extra is absent.
        String type = getIntent().getStringExtra("type");
        // Any value but "insert", including null and "un_insert", selects the second title.
        tvTitle.setText("insert".equals(type) ? "插入充电提示音" : "拔出充电提示音");

        // Starts empty, so a read or parse failure below still gives the adapter a list.
        List<OfficeDataBean> list = new ArrayList<>();
        // try-with-resources closes the asset stream even when parsing fails.
        try (Reader reader = new InputStreamReader(getAssets().open("sounds/sounds.json"), "UTF-8")) {
            // Gson returns null for an empty file, and then null reaches the adapter instead of
            // the empty list.
            list = new Gson().fromJson(reader, new TypeToken<List<OfficeDataBean>>() {
            }.getType());
        } catch (Exception e) {
        }
        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same type so it knows which slot the chosen sound is for.
        rvList.setAdapter(new SongTextDetailsAdapter(R.layout.item_song_text_details, list, this, type));
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
