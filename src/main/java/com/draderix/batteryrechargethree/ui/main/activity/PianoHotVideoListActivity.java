/*
 * Shows videos in a two-column grid. initView binds the adapter to the shared list, wires taps to
 * open PlayListActivity with the tapped item's data, and asks the PianoPresenter for page 1 with
 * 20 rows. returnPianoPageList refills the list in place when the reply is good. The loading and
 * error hooks do nothing, so a failed request leaves the grid as it was.
 */
package com.draderix.batteryrechargethree.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.bean.OfficeDataBean;
import com.draderix.batteryrechargethree.ui.main.adapter.SongVideoAdapter;
import com.draderix.batteryrechargethree.ui.main.contract.PianoContract;
import com.draderix.batteryrechargethree.ui.main.model.PianoModel;
import com.draderix.batteryrechargethree.ui.main.presenter.PianoPresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门视频: a two-column grid of videos; a tap opens PlayListActivity.
 */
public class PianoHotVideoListActivity extends BaseActivity<PianoPresenter, PianoModel> implements PianoContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_hot_list)
    RecyclerView rvHotList;

    // The adapter keeps this list object, so results are refilled in place.
    List<OfficeDataBean> list = new ArrayList<>();
    private SongVideoAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_list;
    }

    @Override
    public void initPresenter() {
        // The request at the end of initView goes through mPresenter, so the presenter must hold
        // this view and the model before that call.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("热门视频");
        // Span count 2 puts positions 0 and 1 in the first row, and 2 and 3 in the second.
        rvHotList.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new SongVideoAdapter(R.layout.item_song_video, list, this);
        rvHotList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the same list the adapter shows, so position 3 is the second cell of
                // the second row.
                OfficeDataBean item = list.get(position);
                Intent intent = new Intent(PianoHotVideoListActivity.this, PlayListActivity.class);
                // PlayListActivity reads title, image_url, play_url, total_user and collect_count
                // by these same keys. Its history and collect records are built from title,
                // image_url and play_url.
                intent.putExtra("type", "1");
                intent.putExtra("title", item.getTitle());
                intent.putExtra("total_user", item.getTotalUser());
                intent.putExtra("image_url", item.getImageFile());
                intent.putExtra("collect_count", item.getLoveUser());
                intent.putExtra("play_url", item.getFileAddress());
                startActivity(intent);
            }
        });

        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 20);
        mPresenter.getPianoPageList(map);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void returnPianoPageList(BaseWordListBean baseWordListBean) {
        // Only the code string "200" together with non-null data replaces the rows; any other
        // reply leaves the grid unchanged.
        if ("200".equals(baseWordListBean.getCode()) && baseWordListBean.getData() != null) {
            // Clearing first makes each good reply replace the grid's contents instead of adding
            // to them.
            list.clear();
            list.addAll(baseWordListBean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Nothing to show: the grid simply stays empty when the request fails.
    }
}
