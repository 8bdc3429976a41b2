/*
 * Binds course entries into rows showing a title, a learner count and a cover image that Glide
 * loads from the entry's image address. Two helpers wrap MediaMetadataRetriever to grab one video
 * frame, returning null when reading fails.
 */
package com.draderix.batteryrechargethree.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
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

import java.util.HashMap;
import java.util.List;

public class SongVideoAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Unlike the text adapter's options, no crop transform is set here; a transparent colour shows
     * while loading and a default icon on error.
     */
    RequestOptions options=new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate();
    private Activity activity;

    public SongVideoAdapter(int layoutResId, @Nullable List<OfficeDataBean> data,Activity activity) {
        // Rows always inflate item_song_video.
        super(R.layout.item_song_video, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficeDataBean item) {
        setItemValues(holder, item, getPosition(holder));
    }

    /**
     * Glide is bound to the application context, so loads are not tied to the activity's
     * lifecycle; thumbnail(0.5f) first shows a half-resolution version of the same image.
     */
    private void setItemValues(BaseViewHolder holder, OfficeDataBean item, int position) {
        ImageView ivHotVideo = holder.getView(R.id.iv_item_hot_video);
        TextView tvHotVideoTitle = holder.getView(R.id.tv_item_hot_video_title);
        TextView tvHotVideoCount = holder.getView(R.id.tv_item_hot_video_count);
        tvHotVideoTitle.setText(item.getTitle());
        // The learner suffix is appended to the count, so a total of "35" displays as "35人学习".
        tvHotVideoCount.setText(item.getTotalUser()+"人学习");
        //设置视频封面
        Glide.with(MyApplication.context).load(item.getImageFile()).thumbnail(0.5f).apply(options).into(ivHotVideo);
    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * 获取网络视频文件的缩略图
     *
     * @param videoSrc 视频文件地址
     * @return 视频的一帧图片，失败时为 null
     */
    public Bitmap getNetVideoBitmap(String videoSrc) {
        // Opens the address with an empty header map and takes one frame; a read failure leaves
        // null, and release() is wrapped in its own catch so it cannot override the result.
        Bitmap tmpBitmap = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(videoSrc, new HashMap<String, String>());
            tmpBitmap = mmr.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                mmr.release();
            } catch (Exception e) {
            }
        }
        return tmpBitmap;
    }
    /**
     * Same frame grab, choosing the setDataSource overload by SDK level and catching only
     * RuntimeException while reading; the width and height arguments do not affect the returned
     * frame.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Below ICE_CREAM_SANDWICH only the single-argument setDataSource is available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }

}
