/*
 * Binds OfficeDataBean items to item_word_center_bottom rows. convert hands each holder and item
 * to setItemValues, which sets the title text and has Glide load the item's file path into the
 * image view with the shared center-cropping RequestOptions. getDateToString is a separate helper
 * that formats a millisecond timestamp with a pattern supplied by the caller.
 */
package com.draderix.batteryrechargethree.ui.main.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.OfficeDataBean;
import com.draderix.batteryrechargethree.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 描述：大学适配器
 */
public class CollegeCenterBottomAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    private Activity activity;

    /**
     * centerCrop scales the image to fill the view and trims the overflow; the transparent color
     * shows while loading and the default icon shows on failure.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    public CollegeCenterBottomAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_word_center_bottom, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficeDataBean item) {
        setItemValues(holder, item, getPosition(holder));
    }

    private void setItemValues(BaseViewHolder holder, OfficeDataBean item, int adapterPosition) {

        holder.setText(R.id.tv_item_main_history_title,item.getTitle());
        ImageView imageView=holder.getView(R.id.iv_item_photo_text);
        // The image source is getFilePath; Glide shows a half-size thumbnail of it first.
        Glide.with(MyApplication.context)
                .load(item.getFilePath())
                .thumbnail(0.5f)
                .apply(options)
                .into(imageView);

    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    public String getDateToString(long time, String d) {
        // A new formatter is built on each call, so nothing is shared between calls; the date is
        // rendered in the device's default time zone, and an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(d);
        return simpleDateFormat.format(new Date(time));
    }


}
