/*
 * Supplies the pages of a ViewPager, each a banner with an image and a tip overlay. Page 0 shows
 * one image pair and opens PianoHotPhotoListActivity on tap; page 1 shows the other pair and opens
 * PianoHotVideoListActivity. Pages are inflated on demand, added to the container, and removed
 * again when the pager drops them.
 */
package com.draderix.batteryrechargethree.ui.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.global.MyApplication;
import com.draderix.batteryrechargethree.ui.main.activity.PianoHotPhotoListActivity;
import com.draderix.batteryrechargethree.ui.main.activity.PianoHotVideoListActivity;

import java.util.List;

public class VpTypePageAdapter extends PagerAdapter {
    private Context mContext;
    private List<String> mData;
    RequestOptions options=new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color);

    public VpTypePageAdapter(Context mContext, List<String> data) {
        this.mContext = mContext;
        this.mData = data;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, but only positions 0 and 1 get images and a
        // destination, so any further page stays blank and does nothing when tapped.
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so an identity comparison
        // matches a page to its view.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent so it can be attached explicitly by addView below.
        View view = View.inflate(mContext, R.layout.item_vp_type_page, null);
        RelativeLayout rlItemVpTypeAll = view.findViewById(R.id.rl_item_vp_type_all);
        ImageView ivTypePage = view.findViewById(R.id.iv_item_type_page);
        ImageView ivTypePageTip = view.findViewById(R.id.iv_item_type_page_tip);

        switch (position){
            case 0:
                Glide.with(MyApplication.context).load(R.drawable.icon_home_study_piano_two).thumbnail(0.5f).apply(options).into(ivTypePage);
                Glide.with(MyApplication.context).load(R.drawable.icon_home_study_piano_tips_two).thumbnail(0.5f).apply(options).into(ivTypePageTip);
                break;
            case 1:
                Glide.with(MyApplication.context).load(R.drawable.icon_home_study_piano_one).thumbnail(0.5f).apply(options).into(ivTypePage);
                Glide.with(MyApplication.context).load(R.drawable.icon_home_study_piano_tips_one).thumbnail(0.5f).apply(options).into(ivTypePageTip);
                break;
        }

        // The tap target is the whole page layout; the captured final position keeps each page's
        // own destination.
        rlItemVpTypeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (position){
                    case 0:
                        mContext.startActivity(new Intent(mContext, PianoHotPhotoListActivity.class));
                        break;
                    case 1:
                        mContext.startActivity(new Intent(mContext,PianoHotVideoListActivity.class));
                        break;
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view returned by instantiateItem, so it can be cast and detached
        // directly.
        container.removeView((View) object);
    }

    /**
     * Overridden with an empty body, so nothing runs when the pager finishes an update.
     */
    @Override
    public void finishUpdate(@NonNull ViewGroup container) {

    }

}
