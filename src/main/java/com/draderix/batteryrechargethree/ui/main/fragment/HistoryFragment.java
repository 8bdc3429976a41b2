/*
 * Shows two locally stored lists in one screen, a browsing history of BaseTextBean rows and a
 * collection of BaseTextCollectBean rows, and lets the user switch between them, open an entry or
 * clear the list on display. The two buttons set thisClick and swap which RecyclerView is visible.
 * queryList then reloads the chosen list from the application's DaoSession into the list its
 * adapter holds and notifies both adapters. clickClean deletes all rows of the table chosen by
 * thisClick after confirmation, then reloads. initView must run before any queryList call, since
 * queryList uses both adapters.
 */
package com.draderix.batteryrechargethree.ui.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.BaseTextBean;
import com.draderix.batteryrechargethree.bean.BaseTextCollectBean;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.database.greenDao.db.DaoSession;
import com.draderix.batteryrechargethree.global.MyApplication;
import com.draderix.batteryrechargethree.ui.main.activity.PlayListActivity;
import com.draderix.batteryrechargethree.ui.main.adapter.HistoryListAdapter;
import com.draderix.batteryrechargethree.ui.main.adapter.HorizontalCollectVideoAdapter;
import com.draderix.batteryrechargethree.ui.main.contract.OfficeContract;
import com.draderix.batteryrechargethree.ui.main.model.OfficeModel;
import com.draderix.batteryrechargethree.ui.main.presenter.OfficePresenter;
import com.draderix.batteryrechargethree.widget.DialogUtil;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View{

    public static final String TAG = HistoryFragment.class.getSimpleName();

    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;

    @BindView(R.id.rv_sort_collect_right)
    RecyclerView rvSortCollectRight;

    @BindView(R.id.btn_fragment_history_list)
    Button btnHistory;

    @BindView(R.id.btn_fragment_history_collect_list)
    Button btnCollect;

    /**
     * Both history lists receive the same rows in queryList, but the adapter and the item click
     * handler use only listRightCopy, so positions index that list.
     */
    List<BaseTextBean> listRight = new ArrayList<>();
    List<BaseTextBean> listRightCopy = new ArrayList<>();

    /**
     * Same pairing as the history lists: listCollectRightCopy is the one shown by mAdapterCollect
     * and read by its click handler.
     */
    List<BaseTextCollectBean> listCollectRight = new ArrayList<>();
    List<BaseTextCollectBean> listCollectRightCopy = new ArrayList<>();

    private LinearLayoutManager mLinearLayoutManager;
    private LinearLayoutManager mLinearLayoutManagerCollect;
    private Context mContext;
    private HistoryListAdapter mAdapter;
    private HorizontalCollectVideoAdapter mAdapterCollect;
    private Dialog dialogDelete;
    /**
     * Only "history" and "collect" are checked for. queryList treats any other value as collect,
     * but clickClean deletes nothing for it.
     */
    private String thisClick="history";//这个是点击按钮的状态

    /**
     * Asks for confirmation in a dialog before clearing. Cancel only closes it; confirm empties
     * the table for the current tab, closes the dialog and reloads, so the empty view appears.
     */
    @OnClick(R.id.tv_fragment_history_collect_clear)
    public void clickClean(){
        Dialog dialogConfirm = DialogUtil.showMineChangeDelete(getActivity());
        dialogConfirm.show();
        // Looked up on the dialog rather than the fragment, because these views belong to the
        // dialog's layout.
        TextView tv_dialog_mine_change_out_login_cancel = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView tv_dialog_mine_change_out_login_confirm = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);

        tv_dialog_mine_change_out_login_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogConfirm != null){
                    dialogConfirm.cancel();
                }
            }
        });

        tv_dialog_mine_change_out_login_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // thisClick is read when confirm is tapped, not when the dialog opened, so
                // switching tabs is impossible in between only if the dialog blocks the screen;
                // with "collect" only the collection table is emptied.
                if (thisClick.equals("history")){
                    ((MyApplication)getActivity().getApplication()).getDaoSession().getBaseTextBeanDao().deleteAll();
                }else if (thisClick.equals("collect")){
                    ((MyApplication)getActivity().getApplication()).getDaoSession().getBaseTextCollectBeanDao().deleteAll();
                }
                if (dialogConfirm != null){
                    dialogConfirm.cancel();
                }
                // Reloads the tab named by the field, so the list on screen is rebuilt from the
                // table just emptied.
                queryList(thisClick);
            }
        });

    }

    /**
     * Shows the history list and hides the collection list, gives the history button the gradient
     * background with white text, greys the other button, then reloads history from the database.
     */
    @OnClick(R.id.btn_fragment_history_list)
    public void clickHistory(){
        rvSortRight.setVisibility(View.VISIBLE);
        rvSortCollectRight.setVisibility(View.GONE);
        thisClick = "history";
        btnHistory.setBackgroundResource(R.drawable.bg_button_gradient_confirm);
        btnCollect.setBackgroundResource(R.drawable.bg_button_gray_three_confirm);
        btnHistory.setTextColor(Color.WHITE);
        btnCollect.setTextColor(Color.parseColor("#cccccc"));
        queryList(thisClick);
    }

    /**
     * Mirror of clickHistory for the collection tab; both handlers must set the same backgrounds
     * and colours in swapped roles so that exactly one button looks active.
     */
    @OnClick(R.id.btn_fragment_history_collect_list)
    public void clickCollect(){
        rvSortRight.setVisibility(View.GONE);
        rvSortCollectRight.setVisibility(View.VISIBLE);
        thisClick = "collect";
        btnCollect.setBackgroundResource(R.drawable.bg_button_gradient_confirm);
        btnHistory.setBackgroundResource(R.drawable.bg_button_gray_three_confirm);
        btnCollect.setTextColor(Color.WHITE);
        btnHistory.setTextColor(Color.parseColor("#cccccc"));
        queryList(thisClick);
    }

    /**
     * Left empty, like the callbacks after it: every list on this screen comes from the local
     * database in queryList.
     */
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
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {
        
    }



    @Override
    protected int getLayoutResource() {
        // The fragment_excel layout must contain every id that HistoryFragment_ViewBinding looks
        // up, or binding throws.
        return R.layout.fragment_excel;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initView() {
        // mContext is used only to build the two layout managers below.
        mContext = getActivity();
        //这个是历史记录
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvSortRight.setLayoutManager(mLinearLayoutManager);
        // The adapter keeps this list object; queryList refills that same object in place and then
        // calls notifyDataSetChanged.
        mAdapter = new HistoryListAdapter(R.layout.item_home_hot_video,listRightCopy,getActivity());
        rvSortRight.setAdapter(mAdapter);

        //这个是收藏
        mLinearLayoutManagerCollect = new LinearLayoutManager(mContext);
        rvSortCollectRight.setLayoutManager(mLinearLayoutManagerCollect);
        mAdapterCollect = new HorizontalCollectVideoAdapter(R.layout.item_home_hot_video,listCollectRightCopy,getActivity());
        rvSortCollectRight.setAdapter(mAdapterCollect);


        // Each adapter gets its own inflated empty view, shown while its list has no rows; one
        // View can have only one parent, so a single instance cannot serve both lists.
        View emptyView =  this.getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);
        View emptyViewCollect =  this.getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvSortRight.getParent(), false);

        mAdapter.setEmptyView(emptyView);
        mAdapterCollect.setEmptyView(emptyViewCollect);

        // The first load happens here, after both adapters exist, because queryList notifies both
        // of them.
        queryList(thisClick);


        // position indexes listRightCopy. The extras map title to title, path to image_url and
        // typeOne to play_url, while type "4" and "-" for total_user and collect_count are fixed.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type","4");
                intent.putExtra("title",listRightCopy.get(position).getTitle());
                intent.putExtra("total_user","-");
                intent.putExtra("image_url",listRightCopy.get(position).getPath());
                intent.putExtra("collect_count","-");
                intent.putExtra("play_url",listRightCopy.get(position).getTypeOne());
                startActivity(intent);
            }
        });


        // Builds the same intent as the history click, from the collected row at that position.
        mAdapterCollect.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type","4");
                intent.putExtra("title",listCollectRightCopy.get(position).getTitle());
                intent.putExtra("total_user","-");
                intent.putExtra("image_url",listCollectRightCopy.get(position).getPath());
                intent.putExtra("collect_count","-");
                intent.putExtra("play_url",listCollectRightCopy.get(position).getTypeOne());
                startActivity(intent);
            }
        });
    }


    @Override
    public void onResume() {
        // Nothing is reloaded here; reloads happen on tab clicks, after clearing and in
        // onHiddenChanged.
        super.onResume();
    }

    /**
     * The parameter shadows the field, and any value other than "history" loads the collection.
     * Each call clears both the source list and its displayed copy before adding the loadAll
     * result, so repeated calls never duplicate rows. getActivity() must be non-null, so this
     * works only while the fragment is attached. Both adapters are notified every time, including
     * the one whose list did not change.
     */
    public void queryList(String thisClick){
        if (thisClick.equals("history")){
            //这个是浏览记录
            listRight.clear();
            listRightCopy.clear();
            DaoSession daoSession = ((MyApplication)getActivity().getApplication()).getDaoSession();
            listRight.addAll(daoSession.loadAll(BaseTextBean.class));
            listRightCopy.addAll(listRight);
        }else {
            //这个是收藏记录
            listCollectRight.clear();
            listCollectRightCopy.clear();
            DaoSession daoSession = ((MyApplication)getActivity().getApplication()).getDaoSession();
            listCollectRight.addAll(daoSession.loadAll(BaseTextCollectBean.class));
            listCollectRightCopy.addAll(listCollectRight);
        }

        mAdapter.notifyDataSetChanged();
        mAdapterCollect.notifyDataSetChanged();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the hidden fragment is shown again, the active tab is reloaded so that rows written
        // to the database while it was hidden appear.
        if (!hidden) {
            queryList(thisClick);
        }
    }
}
