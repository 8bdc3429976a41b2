/*
 * Lays out each VoiceBean as a set of up to six text cells. The row at adapter position 0 fills
 * the six cells of the top layout. Every other row fills the bottom layout and wires cells two to
 * six to the MyClickListener given to the constructor. convert marks each holder as not recyclable
 * before binding, and setItemValues picks the layout from the position and hides cells whose
 * values are null. Clicks report the view, the position read at bind time and that cell's string.
 * Two MediaMetadataRetriever helpers take one video frame from a URL or a path and return null on
 * failure.
 */
package com.draderix.batteryrechargethree.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.VoiceBean;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：大学适配器
 */
public class CollegeCenterAdapter extends BaseQuickAdapter<VoiceBean, BaseViewHolder> {

    private Activity activity;
    /**
     * The bottom-row listeners call this directly, so it must be non-null before any of those
     * cells is clicked.
     */
    private MyClickListener mListener;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate();

    public CollegeCenterAdapter(int layoutResId, @Nullable List<VoiceBean> data, Activity activity,MyClickListener mListener) {
        super(R.layout.item_word_center, data);
        this.activity = activity;
        this.mListener=mListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, VoiceBean item) {
        // setIsRecyclable(false) keeps RecyclerView from handing this holder to other positions,
        // so a row built as the top layout is not reused as a bottom row.
        holder.setIsRecyclable(false);
        // If getAdapterPosition returns NO_POSITION (-1), the value is not 0, so the row takes the
        // bottom-layout branch.
        setItemValues(holder, item, getPosition(holder));
    }

    private void setItemValues(final BaseViewHolder holder, final VoiceBean dataBean, final int adapterPosition) {
        // Both layouts exist in every row; each bind leaves at most one of them visible.
        LinearLayout topLayout=holder.getView(R.id.ll_item_center_voice_fifty_top);
        LinearLayout bottomLayout=holder.getView(R.id.ll_item_center_voice_fifty_bottom);

        TextView tvTopOne=holder.getView(R.id.tv_item_center_voice_fifty_top_one);
        TextView tvTopTwo=holder.getView(R.id.tv_item_center_voice_fifty_top_two);
        TextView tvTopThree=holder.getView(R.id.tv_item_center_voice_fifty_top_three);
        TextView tvTopFour=holder.getView(R.id.tv_item_center_voice_fifty_top_four);
        TextView tvTopFive=holder.getView(R.id.tv_item_center_voice_fifty_top_five);
        TextView tvTopSix=holder.getView(R.id.tv_item_center_voice_fifty_top_six);

        TextView tvBottomOne=holder.getView(R.id.tv_item_center_voice_fifty_one);
        TextView tvBottomTwo=holder.getView(R.id.tv_item_center_voice_fifty_two);
        TextView tvBottomThree=holder.getView(R.id.tv_item_center_voice_fifty_three);
        TextView tvBottomFour=holder.getView(R.id.tv_item_center_voice_fifty_four);
        TextView tvBottomFive=holder.getView(R.id.tv_item_center_voice_fifty_five);
        TextView tvBottomSix=holder.getView(R.id.tv_item_center_voice_fifty_six);
        // Example: a bean with values a, b, c, d, null, null bound at position 2 hides the top
        // layout and shows a to d in bottom cells one to four, with cells five and six hidden.
        if (adapterPosition==0){
            topLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            tvTopOne.setText(dataBean.getTopOneData());
            tvTopTwo.setText(dataBean.getTopTwoData());
            tvTopThree.setText(dataBean.getTopThreeData());
            tvTopFour.setText(dataBean.getTopFourData());
            tvTopFive.setText(dataBean.getTopFiveData());
            tvTopSix.setText(dataBean.getTopSixData());
            // Only cells five and six are hidden when empty; in the top row, cells one to four
            // stay visible and a null value shows as empty text.
            if (dataBean.getTopFiveData()!=null){
                tvTopFive.setVisibility(View.VISIBLE);
            }else {
                tvTopFive.setVisibility(View.GONE);
            }
            if (dataBean.getTopSixData()!=null){
                tvTopSix.setVisibility(View.VISIBLE);
            }else {
                tvTopSix.setVisibility(View.GONE);
            }
        }else {
            topLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);

            // This check overrides the line above: a null first value hides the whole bottom row,
            // cells two to six included.
            if (dataBean.getTopOneData()!=null){
                bottomLayout.setVisibility(View.VISIBLE);
            }else {
                bottomLayout.setVisibility(View.GONE);
            }
            // Visibility is set on each bind because the same views keep whatever state the
            // previous bind left.
            if (dataBean.getTopFiveData()!=null){
                tvBottomFive.setVisibility(View.VISIBLE);
            }else {
                tvBottomFive.setVisibility(View.GONE);
            }
            if (dataBean.getTopSixData()!=null){
                tvBottomSix.setVisibility(View.VISIBLE);
            }else {
                tvBottomSix.setVisibility(View.GONE);
            }
            // A missing value leaves its cell blank, as in the first row.
            tvBottomOne.setText(""+dataBean.getTopOneData());
            tvBottomTwo.setText(dataBean.getTopTwoData());
            tvBottomThree.setText(dataBean.getTopThreeData());
            tvBottomFour.setText(dataBean.getTopFourData());
            // Concatenating with "" turns a null value into the text "null"; null fifth and sixth
            // cells are already hidden above, and a null first value hides the whole row.
            tvBottomFive.setText(""+dataBean.getTopFiveData());
            tvBottomSix.setText(""+dataBean.getTopSixData());

            tvBottomOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Each listener captures the position and bean from this bind, so a click reports the
            // position read at bind time, not one recomputed at click time.
            tvBottomTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second cell's value is passed as the id argument.
                    mListener.clickEnterTwo(v,adapterPosition,dataBean.getTopTwoData());
                }
            });
            tvBottomThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterThree(v,adapterPosition,dataBean.getTopThreeData());
                }
            });
            tvBottomFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterFour(v,adapterPosition,dataBean.getTopFourData());
                }
            });
            tvBottomFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterFive(v,adapterPosition,dataBean.getTopFiveData());
                }
            });
            tvBottomSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.clickEnterSix(v,adapterPosition,dataBean.getTopSixData());
                }
            });
        }
    }

    /**
     * Returns the holder's current adapter position, or NO_POSITION (-1) when it is not settled.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * 获取网络视频的缩略图
     */
    public Bitmap getNetVideoBitmap(String url) {
        Bitmap bitmap = null;
        // Blocks the calling thread while the URL is opened and the frame decoded.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // No request headers are sent, because the map is empty.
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
        // Null covers both a source that failed to open and a missing frame; any exception was
        // discarded above.
        return bitmap;
    }


    /**
     * 获取本地视频的缩略图
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String videoPath, int width, int height) {
        Bitmap bitmap = null;
        // The retriever is released in finally whether or not a frame was read.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The plain setDataSource branch runs only below the ICE_CREAM_SANDWICH target.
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

    /**
     * Each method receives the clicked view, the bound position and the string value of that cell.
     */
    public interface MyClickListener{
        void clickEnterOne(View v, int pos, String id);
        void clickEnterTwo(View v, int pos, String id);
        void clickEnterThree(View v, int pos, String id);
        void clickEnterFour(View v, int pos, String id);
        void clickEnterFive(View v, int pos, String id);
        void clickEnterSix(View v, int pos, String id);
    }
}
