/*
 * Lists photo-text items. initView builds the adapter around the shared list, then asks the
 * OfficePresenter for page 1 with 20 rows. The presenter answers through returnPhotoTextList,
 * which replaces the list's contents and refreshes the adapter. The other OfficeContract callbacks
 * are left empty here, as are the loading and error hooks, so that one request is all that shapes
 * the screen.
 */
package com.draderix.batteryrechargethree.ui.main.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.bean.OfficeDataBean;
import com.draderix.batteryrechargethree.ui.main.adapter.CollegeCenterBottomAdapter;
import com.draderix.batteryrechargethree.ui.main.contract.OfficeContract;
import com.draderix.batteryrechargethree.ui.main.model.OfficeModel;
import com.draderix.batteryrechargethree.ui.main.presenter.OfficePresenter;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 热门图文: a list of photo-text rows loaded from getPhotoTextList.
 */
public class PianoHotPhotoListActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rv_hot_list)
    RecyclerView rvHotList;

    // The adapter keeps this list object, so results are refilled in place.
    List<OfficeDataBean> list = new ArrayList<>();
    private CollegeCenterBottomAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot_list;
    }

    @Override
    public void initPresenter() {
        // initView sends its request through mPresenter, so the presenter must already hold this
        // view and the model before that call.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("热门图文");
        rvHotList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created with the list still empty; results arrive later and fill the same
        // list in place.
        mAdapter = new CollegeCenterBottomAdapter(R.layout.item_word_center_bottom, list, this);
        rvHotList.setAdapter(mAdapter);

        Map<String, Object> map = new HashMap<>();
        // Only the first page of 20 rows is requested; nothing here asks for page 2 or later.
        map.put("page", 1);
        map.put("pageSize", 20);
        mPresenter.getPhotoTextList(map);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {
        // The code is compared as the string "200". Any other code, or a null data list, leaves
        // the current rows as they are.
        if ("200".equals(baseWordListBean.getCode()) && baseWordListBean.getData() != null) {
            // Clearing before adding makes each good reply replace the rows instead of appending
            // to them. A repeated reply of 20 items still shows 20 rows.
            list.clear();
            list.addAll(baseWordListBean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Nothing to show: the list simply stays empty when the request fails.
    }
}
