/*
 * A card fragment with no presenter or view setup; tapping its rl_card_all_three row shows a fixed
 * message through ToastUitl.showShort, with no navigation or saved state.
 */
package com.draderix.batteryrechargethree.ui.main.fragment.card;

import butterknife.OnClick;

import com.draderix.batteryrechargethree.R;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;

public class CardThreeFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.view_card_item_three;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.rl_card_all_three)
    public void clickToast() {
        ToastUitl.showShort("请打开自启动权限。操作如下:打开设置→选择自启动权限→选择打开即可。");
    }
}
