/*
 * Binds study videos into rows with a title, a line combining learner count and duration, and a
 * cover image loaded by Glide.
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

public class VideoStudyAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Memory caching is skipped, so each bind decodes the cover again; the default icon serves as
     * both placeholder and error image.
     */
    RequestOptions options=new RequestOptions().skipMemoryCache(true).dontAnimate()
            .placeholder(R.drawable.icon_default_more)
            .error(R.drawable.icon_default_more)
            .dontAnimate();
    private Activity activity;

    public VideoStudyAdapter(int layoutResId, @Nullable List<OfficeDataBean> data,Activity activity) {
        super(R.layout.item_video_study, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficeDataBean item) {
        setItemValues(holder, item, getPosition(holder));
    }

    /**
     * The cover source is whatever getVideoType() returns, loaded through the application context
     * with a half-size thumbnail shown first.
     */
    private void setItemValues(BaseViewHolder holder, OfficeDataBean item, int position) {
        ImageView ivItemWordVideo = holder.getView(R.id.iv_item_word_video);
        TextView tvItemVideoCollegeTitle = holder.getView(R.id.tv_item_video_college_title);
        TextView tvItemVideoCollegeDesc = holder.getView(R.id.tv_item_video_college_desc);
        tvItemVideoCollegeTitle.setText(item.getTitle());
        // Joins count and duration, so a count of 120 and a play time of "05:30" give "120人学习过
        // 时长05:30".
        tvItemVideoCollegeDesc.setText(item.getTotalUser()+"人学习过 "+"时长"+item.getPlayTime());
        //设置视频封面
        Glide.with(MyApplication.context).load(item.getVideoType()).thumbnail(0.5f).apply(options).into(ivItemWordVideo);
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }
}
