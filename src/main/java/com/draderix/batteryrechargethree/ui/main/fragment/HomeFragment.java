/*
 * Shows a screen with two switches, keyed insert and un_insert, plus rows that open a list screen,
 * show a tip toast and open a bundled PDF. Each switch state is stored in preferences as "1" for
 * on and an empty string for off, and initView restores it from there. Turning a switch on saves
 * "1" and opens HomeThreeListActivity with type "insert" or "un_insert". The matching row opens
 * that same screen only while its switch is on.
 */
package com.draderix.batteryrechargethree.ui.main.fragment;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.ui.main.activity.HomeThreeListActivity;
import com.draderix.batteryrechargethree.ui.main.activity.NewsPdfActivity;
import com.draderix.batteryrechargethree.ui.main.contract.PianoHomeContract;
import com.draderix.batteryrechargethree.ui.main.model.PianoHomeModel;
import com.draderix.batteryrechargethree.ui.main.presenter.PianoHomePresenter;
import com.draderix.batteryrechargethree.utils.PreferenceUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.suke.widget.SwitchButton;

public class HomeFragment extends BaseFragment<PianoHomePresenter, PianoHomeModel> implements PianoHomeContract.View {
    public static final String TAG = HomeFragment.class.getSimpleName();

    @BindView(R.id.sb_fragment_home_insert_open)
    SwitchButton sbInsert;

    @BindView(R.id.sb_fragment_home_un_insert_open)
    SwitchButton sbUnInsert;

    private static final int CHOOSE_REQUEST_CODE = 102;


    @Override
    public void returnPianoListOne(BaseWordListBean baseWordListBean) {

    }
    @Override
    public void returnPianoListTwo(BaseWordListBean baseWordListBean) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_word;
    }

    @Override
    public void returnPianoListFour(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPianoListThree(BaseWordListBean baseWordListBean) {

    }

    @Override
    protected void initView() {
        refresh();

        // Any non-empty stored value counts as on. An empty or missing value leaves the switch in
        // its layout state.
        if (!PreferenceUtils.getString(getActivity(), "insert_buttery_open", "").equals("")) {
            sbInsert.setChecked(true);
        }
        if (!PreferenceUtils.getString(getActivity(), "un_insert_buttery_open", "").equals("")) {
            sbUnInsert.setChecked(true);
        }


        // Listeners are attached after the restore above, so setChecked(true) during initView
        // neither rewrites the preference nor opens HomeThreeListActivity.
        sbInsert.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Checking the switch saves "1" and opens the list for "insert". Unchecking stores
                // "" instead of removing the key, and initView also reads that as off.
                if (isChecked) {
                    PreferenceUtils.putString(getActivity(), "insert_buttery_open", "1");
                    Intent intent = new Intent(getActivity(), HomeThreeListActivity.class);
                    intent.putExtra("type", "insert");
                    startActivity(intent);
                } else {
                    PreferenceUtils.putString(getActivity(), "insert_buttery_open", "");
                }
            }
        });
        // Follows the same rules as the insert switch, under its own preference key and with type
        // "un_insert".
        sbUnInsert.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    PreferenceUtils.putString(getActivity(), "un_insert_buttery_open", "1");
                    Intent intent = new Intent(getActivity(), HomeThreeListActivity.class);
                    intent.putExtra("type", "un_insert");
                    startActivity(intent);
                } else {
                    PreferenceUtils.putString(getActivity(), "un_insert_buttery_open", "");
                }
            }
        });


    }

    /**
     * A tap on the row opens the list only while the switch is on; while it is off the tap does
     * nothing.
     */
    @OnClick(R.id.rl_fragment_home_insert)
    public void clickInsert() {
        if (sbInsert.isChecked()) {
            Intent intent = new Intent(getActivity(), HomeThreeListActivity.class);
            intent.putExtra("type", "insert");
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_fragment_home_un_insert)
    public void clickUnInsert() {
        if (sbUnInsert.isChecked()) {
            Intent intent = new Intent(getActivity(), HomeThreeListActivity.class);
            intent.putExtra("type", "un_insert");
            startActivity(intent);
        }
    }


    @OnClick(R.id.rl_fragment_home_toast)
    public void clickToast() {
        // Shows a fixed short toast telling the user to turn on the auto-start permission in
        // system settings.
        ToastUitl.showShort("请打开自启动权限。操作如下:打开设置→选择自启动权限→选择打开即可。");
    }

    @OnClick(R.id.rl_fragment_home_pdf)
    public void clickPdf() {
        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        intent.putExtra("pdf_url", "baoyangjiqiao.pdf");
        intent.putExtra("title", "保养技巧");
        startActivity(intent);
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


    /**
     * Scales dp by the display density without rounding; for example, 8 dp at density 2.0 gives
     * 16.0 px, and at 1.5 it gives 12.0 px.
     */
    public float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {

    }
}
