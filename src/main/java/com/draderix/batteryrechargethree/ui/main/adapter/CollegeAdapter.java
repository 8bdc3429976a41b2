/*
 * Binds OfficeDataBean items to item_word rows in a BaseQuickAdapter list. For each row, convert
 * passes the holder, the item and its adapter position to setItemValues. setItemValues writes the
 * title, total-user and love-user values into text views and starts a Glide load of the item's
 * image file with the shared RequestOptions. Two helpers read a single frame from a video through
 * MediaMetadataRetriever, one from a URL and one from a path. Each returns null when no frame can
 * be read and releases the retriever afterwards.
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

/**
 * 描述：大学适配器
 */
public class CollegeAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    private Activity activity;

    /**
     * Shared by every row: the memory cache stays on, the transparent color shows while loading,
     * and the default icon replaces an image that fails to load.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate();

    public CollegeAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_word, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficeDataBean item) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's position is not
        // yet settled.
        setItemValues(holder, item, getPosition(holder));
    }

    private void setItemValues(BaseViewHolder holder, OfficeDataBean item, int adapterPosition) {
        ImageView itemImage = holder.getView(R.id.iv_item_word_video);
        TextView title = holder.getView(R.id.tv_item_video_college_title);
        TextView totalUser = holder.getView(R.id.tv_item_video_college_user);
        TextView loveUser = holder.getView(R.id.tv_item_video_college_collect);
        loveUser.setText(item.getLoveUser());
        totalUser.setText(item.getTotalUser());
        title.setText(item.getTitle());
        // Using the application context ties the request to the app rather than the activity;
        // thumbnail(0.5f) shows a half-size copy of the same image first.
        Glide.with(MyApplication.context)
                .load(item.getImageFile())
                .thumbnail(0.5f)
                .apply(options)
                .into(itemImage);

    }

    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * 获取网络视频的缩略图
     */
    public Bitmap getNetVideoBitmap(String url) {
        Bitmap bitmap = null;
        // Runs synchronously, so with a network URL the calling thread waits until the frame is
        // read or the read fails.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // The empty map sends no extra request headers along with the URL.
        try {
            //根据url获取缩略图
            mmr.setDataSource(url, new HashMap());
            //获得第一帧图片
            bitmap = mmr.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                mmr.release();
            } catch (Exception e2) {

            }
        }
        // Null means the source could not be opened or no frame came back; the exception itself is
        // swallowed above.
        return bitmap;
    }


    /**
     * 获取本地视频的缩略图
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String videoPath, int width, int height) {
        Bitmap bitmap = null;
        // The finally block frees the native retriever on both success and failure.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The branch without the header map runs only on devices older than the target.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(videoPath, new HashMap());
            } else {
                retriever.setDataSource(videoPath);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Assume this is a corrupted video file.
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
