/*
 * Adapter for rows of stored history beans. BaseQuickAdapter inflates the given layout for each
 * row and calls convert. convert sets the title text and has Glide load the bean's path into the
 * cover image.
 */
package com.draderix.batteryrechargethree.ui.main.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.BaseTextBean;
import com.draderix.batteryrechargethree.global.MyApplication;

import java.util.List;

/**
 * Rows of the history list: cover and title of each watched item.
 */
public class HistoryListAdapter extends BaseQuickAdapter<BaseTextBean, BaseViewHolder> {
    /**
     * One options object is shared by all rows. It keeps the memory cache, shows no animation,
     * uses a colour placeholder, and shows icon_default_more on failure.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more);
    private Activity activity;

    public HistoryListAdapter(int layoutResId, @Nullable List<BaseTextBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseTextBean item) {
        holder.setText(R.id.tv_item_hot_video_title, item.getTitle());
        ImageView ivCover = holder.getView(R.id.iv_item_hot_video);
        // Glide gets the application context, so loads are not cancelled by the activity's
        // lifecycle. A load that fails shows the error image.
        Glide.with(MyApplication.context).load(item.getPath()).apply(options).into(ivCover);
    }
}
