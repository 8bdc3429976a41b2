/*
 * A card fragment whose single switch mirrors the un_insert_buttery_open preference, a key
 * separate from the one CardFragment uses, so the two switches are independent. On start the
 * switch is turned on when the stored value is non-empty. Toggling it on stores "1" and opens
 * HomeThreeListActivity with type un_insert, and toggling it off stores an empty string.
 */
package com.draderix.batteryrechargethree.ui.main.fragment.card;

import android.content.Intent;

import butterknife.BindView;

import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.ui.main.activity.HomeThreeListActivity;
import com.draderix.batteryrechargethree.utils.PreferenceUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.suke.widget.SwitchButton;

public class CardTwoFragment extends BaseFragment {

    @BindView(R.id.sb_fragment_home_un_insert_open)
    SwitchButton sbUnInsert;

    @Override
    protected int getLayoutResource() {
        return R.layout.view_card_item_two;
    }

    @Override
    public void initPresenter() {

    }


    @Override
    protected void initView() {
        String unOpenString = PreferenceUtils.getString(getActivity(), "un_insert_buttery_open", "");
        // Example: a stored "1" is not equal to "", so the switch starts checked; this runs before
        // the listener exists, so no activity is started.
        if (! unOpenString.equals("")) {
            sbUnInsert.setChecked(true);
        }
        sbUnInsert.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    PreferenceUtils.putString(getActivity(), "un_insert_buttery_open", "1");
                    Intent intent = new Intent(getActivity(), HomeThreeListActivity.class);
                    intent.putExtra("type", "un_insert");
                    startActivity(intent);

                }else {
                    PreferenceUtils.putString(getActivity(), "un_insert_buttery_open", "");
                }
            }
        });
    }

}
