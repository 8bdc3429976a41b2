/*
 * A card fragment whose layout comes from view_card_item_four and that has no presenter or view
 * setup of its own; tapping the card's root row opens NewsPdfActivity, passing a fixed PDF file
 * name and a fixed title as extras.
 */
package com.draderix.batteryrechargethree.ui.main.fragment.card;

import android.content.Intent;

import butterknife.OnClick;

import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.ui.main.activity.NewsPdfActivity;
import com.jaydenxiao.common.base.BaseFragment;

public class CardFourFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.view_card_item_four;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.rl_card_all_four)
    public void clickEnterPdf() {
        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        intent.putExtra("pdf_url", "baoyangjiqiao.pdf");
        intent.putExtra("title", "保养技巧");
        startActivity(intent);
    }
}
