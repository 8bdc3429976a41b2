/*
 * A card fragment with one switch that mirrors the insert_buttery_open preference, where any
 * non-empty value means on. initView restores the switch from the stored value and then listens
 * for changes: turning it on stores "1" and opens HomeThreeListActivity with type insert, and
 * turning it off stores an empty string.
 */
package com.draderix.batteryrechargethree.ui.main.fragment.card;

import android.content.Intent;

import butterknife.BindView;

import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.ui.main.activity.HomeThreeListActivity;
import com.draderix.batteryrechargethree.utils.PreferenceUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.suke.widget.SwitchButton;

public class CardFragment extends BaseFragment {

    @BindView(R.id.sb_fragment_home_insert_open)
    SwitchButton sbInsert;

    @Override
    protected int getLayoutResource() {
        return R.layout.view_card_item;
    }

    @Override
    public void initPresenter() {

    }




    @Override
    protected void initView() {
        String insertOpenStr = PreferenceUtils.getString(getActivity(), "insert_buttery_open", "");
        // The switch is restored before the listener is attached, so a saved on state does not
        // relaunch HomeThreeListActivity; an empty or missing value leaves the layout's default.
        if (! insertOpenStr.equals("")) {
            sbInsert.setChecked(true);
        }
        sbInsert.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    PreferenceUtils.putString(getActivity(), "insert_buttery_open", "1");
                    Intent intent = new Intent(getActivity(), HomeThreeListActivity.class);
                    intent.putExtra("type", "insert");
                    startActivity(intent);

                }else {
                    PreferenceUtils.putString(getActivity(), "insert_buttery_open", "");
                }
            }
        });
    }
}
