/*
 * Fragment with no presenter and no view setup of its own; its two click handlers, bound by view
 * id, each start a different document activity.
 */
package com.draderix.batteryrechargethree.ui.main.fragment;

import android.content.Intent;

import butterknife.OnClick;

import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.batteryrechargethree.ui.mine.activity.UserFileWebActivity;
import com.jaydenxiao.common.base.BaseFragment;

/**
 * Mine tab: rows opening the user agreement and the privacy policy.
 */
public class MineFragment extends BaseFragment {
    public static final String TAG = MineFragment.class.getSimpleName();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    /**
     * getActivity() supplies the Intent's context, so this must only run while the fragment is
     * attached.
     */
    @OnClick(R.id.rl_fragment_mine_user)
    public void clickUser() {
        startActivity(new Intent(getActivity(), UserFileWebActivity.class));
    }

    /**
     * Same pattern as clickUser, for the privacy row.
     */
    @OnClick(R.id.rl_fragment_mine_private)
    public void clickPrivate() {
        startActivity(new Intent(getActivity(), PrivateFileWebActivity.class));
    }
}
