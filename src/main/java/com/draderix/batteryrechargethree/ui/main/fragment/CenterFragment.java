package com.draderix.batteryrechargethree.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.ui.main.adapter.CardFragmentPagerAdapter;
import com.jaydenxiao.common.base.BaseFragment;

/**
 * Card tab: a pager of the four setting cards.
 */
public class CenterFragment extends BaseFragment {
    /**
     * Simple class name, so the tag follows a rename of the class.
     */
    public static final String TAG = CenterFragment.class.getSimpleName();

    @BindView(R.id.vp_fragment_center)
    ViewPager vpCenter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_center;
    }

    /**
     * No presenter; this tab makes no requests and only hosts the card pager.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // Child fragment manager, since the cards are nested inside this fragment.
        vpCenter.setAdapter(new CardFragmentPagerAdapter(getChildFragmentManager()));
    }
}
