/*
 * Binds OfficeDataBean items to item_word_center_center rows that show a title, a learner label
 * and a cover image. setItemValues appends "人学习" to the total-user value. It then picks the image
 * source from the image file string: a string containing ".pdf" gets a bundled PDF icon, and any
 * other string is loaded as the image itself. Both paths go through Glide with the same
 * center-cropping options.
 */
package com.draderix.batteryrechargethree.ui.main.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.OfficeDataBean;
import com.draderix.batteryrechargethree.global.MyApplication;

import java.util.List;

/**
 * 描述：大学适配器
 */
public class CollegeCenterHorizontalVideoAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    private Activity activity;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    public CollegeCenterHorizontalVideoAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_word_center_center, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficeDataBean item) {
        setItemValues(holder, item, getPosition(holder));
    }

    private void setItemValues(BaseViewHolder holder, OfficeDataBean item, int adapterPosition) {

        ImageView imageView = holder.getView(R.id.iv_item_hot_video);
        TextView title = holder.getView(R.id.tv_item_hot_video_title);
        TextView totalUser = holder.getView(R.id.tv_item_hot_video_count);
        title.setText(item.getTitle());
        // String concatenation: a value of 120 shows as "120人学习".
        totalUser.setText(item.getTotalUser() + "人学习");
        // contains matches anywhere in the string, so "a.pdf?x=1" also takes the PDF branch; a
        // null image file throws NullPointerException here.
        if (item.getImageFile().contains(".pdf")) {
            // The icon is a local drawable resource, so PDF items make no network load.
            Glide.with(MyApplication.context)
                    .load(R.drawable.icon_home_pdf_defalut)
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(imageView);
        } else {
            // Non-PDF strings go to Glide unchanged, so they must be a URL or path Glide can
            // resolve; otherwise the error icon is shown.
            Glide.with(MyApplication.context)
                    .load(item.getImageFile())
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(imageView);
        }

    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

}
