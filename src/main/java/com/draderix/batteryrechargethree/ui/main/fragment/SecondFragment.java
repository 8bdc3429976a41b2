package com.draderix.batteryrechargethree.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.ui.main.adapter.VpTypePageAdapter;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Discover tab: a pager of two entry cards (photo list and video list).
 */
public class SecondFragment extends BaseFragment {
    public static final String TAG = SecondFragment.class.getSimpleName();

    @BindView(R.id.vp_fragment_second)
    ViewPager vpSecond;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_second;
    }

    /**
     * No presenter; this tab makes no requests.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {
        // The adapter only uses the list size; one entry per page.
        List<String> list = new ArrayList<>();
        // Adding or removing an entry changes the page count; the labels themselves have no effect
        // on what is shown.
        list.add("图文");
        list.add("视频");
        vpSecond.setAdapter(new VpTypePageAdapter(getActivity(), list));
    }
}
