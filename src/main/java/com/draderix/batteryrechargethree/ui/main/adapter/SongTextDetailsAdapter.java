/*
 * Binds a list of sound entries into numbered rows and lets the user pick one as the charging
 * sound, for either plugging in or unplugging depending on the type string given at construction.
 * A tap on a row's set button either saves at once or, when ads are switched on app-wide, first
 * asks for confirmation and runs a reward video whose close triggers the same save. Saving means a
 * toast, a short preview of the asset through a MediaPlayer, and writing the entry's file address
 * into preferences. The ad loader and loaded ad live in adapter-level fields shared by all rows
 * and replaced on each load.
 */
package com.draderix.batteryrechargethree.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.OfficeDataBean;
import com.draderix.batteryrechargethree.global.MyApplication;
import com.draderix.batteryrechargethree.global.TTAdManagerHolder;
import com.draderix.batteryrechargethree.utils.PreferenceUtils;
import com.draderix.batteryrechargethree.widget.DialogUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.HashMap;
import java.util.List;

public class SongTextDetailsAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Glide options: a transparent colour while loading, a default icon on failure, and a centre
     * crop to fill the view, with memory caching left on.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();
    /**
     * Host activity; it supplies the assets for previews, the context for dialogs and preferences,
     * and the screen the reward video is shown over.
     */
    private Activity activity;
    /**
     * Mode string: exactly "insert" stores under the plug-in key and any other value stores under
     * the unplug key. It must not be null, since every click calls equals on it.
     */
    private String type;

    public SongTextDetailsAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity, String type) {
        super(R.layout.item_song_text_details, data);
        this.activity = activity;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, OfficeDataBean item) {
        // The adapter position is read at bind time and passed on so the row can show its 1-based
        // number.
        setItemValues(holder, item, getPosition(holder));
    }

    /**
     * Fills the text views from the bean and installs a fresh click listener on the set button,
     * replacing any listener from an earlier bind of this recycled view. The item and type
     * captured here decide what a later tap saves.
     */
    private void setItemValues(BaseViewHolder holder, OfficeDataBean item, int position) {
        LinearLayout ll_item_center_voice_all = holder.getView(R.id.ll_item_center_voice_all);
        TextView tv_item_hot_video_set_voice = holder.getView(R.id.tv_item_hot_video_set_voice);
        TextView tv_item_hot_video_title = holder.getView(R.id.tv_item_hot_video_title);
        TextView tv_item_hot_video_time = holder.getView(R.id.tv_item_hot_video_time);
        TextView tv_item_hot_video_count = holder.getView(R.id.tv_item_hot_video_count);
        TextView tv_item_position = holder.getView(R.id.tv_item_position);
        tv_item_hot_video_title.setText(item.getTitle());
        tv_item_hot_video_time.setText(item.getVideoTime());
        tv_item_hot_video_count.setText(item.getTotalUser());
        // The shown number is the position plus one, so position 0 displays "1" and position 9
        // displays "10".
        tv_item_position.setText((position + 1) + "");
        tv_item_hot_video_set_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "insert" picks the plug-in branch below; anything else picks the unplug branch,
                // which mirrors it with a different key and toast.
                if (type.equals("insert")) {
                    // When ads are on, nothing is saved here and saving waits for the reward video
                    // to close; when off, the choice is saved immediately.
                    if (MyApplication.getAdOpen()) {
                        Dialog dialogVideoAdConfirm = DialogUtil.showVideoAdConfirm(activity);
                        dialogVideoAdConfirm.show();
                        TextView tv_dialog_mine_change_out_login_cancel = dialogVideoAdConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                        TextView tv_dialog_mine_change_out_login_confirm = dialogVideoAdConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                        // Cancel only closes the dialog; the stored sound is left as it was.
                        tv_dialog_mine_change_out_login_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialogVideoAdConfirm != null) {
                                    dialogVideoAdConfirm.cancel();
                                }
                            }
                        });
                        tv_dialog_mine_change_out_login_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialogVideoAdConfirm != null) {
                                    dialogVideoAdConfirm.cancel();
                                }
                                // The dialog is cancelled before the ad loads; a failed load
                                // saves nothing and shows a message.
                                initLoadAd(type, item);
                            }
                        });
                    } else {
                        // The toast comes before the preview is attempted, so it appears even if
                        // the preview fails.
                        ToastUitl.showShort("设置插入充电提示音成功");
                        //播放一下选择的声音
                        try {
                            // The file address is an asset path; openFd throws for an asset stored
                            // compressed in the package, and the catch below then skips the
                            // preview.
                            AssetFileDescriptor afd = activity.getAssets().openFd(item.getFileAddress());
                            final MediaPlayer mp = new MediaPlayer();
                            mp.reset();
                            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            // MediaPlayer keeps its own duplicate of the descriptor once
                            // setDataSource returns, so the asset descriptor can be closed before
                            // prepare.
                            afd.close();
                            // prepare() is synchronous, so it blocks the UI thread until the clip
                            // is ready to start.
                            mp.prepare();
                            mp.start();
                            // Stops and releases the player when the clip ends, so each tap's
                            // player frees itself.
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.stop();
                                    mp.release();
                                }
                            });
                        } catch (Exception e) {

                        }
                        // The write sits outside the try, so the choice is saved even when the
                        // preview throws; the stored value is the asset path itself.
                        PreferenceUtils.putString(activity, "insert_buttery", item.getFileAddress());
                    }
                } else {
                    // Unplug branch: the same ad gating as the plug-in branch above.
                    if (MyApplication.getAdOpen()) {
                        Dialog dialogVideoAdConfirm = DialogUtil.showVideoAdConfirm(activity);
                        dialogVideoAdConfirm.show();
                        TextView tv_dialog_mine_change_out_login_cancel = dialogVideoAdConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
                        TextView tv_dialog_mine_change_out_login_confirm = dialogVideoAdConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
                        tv_dialog_mine_change_out_login_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialogVideoAdConfirm != null) {
                                    dialogVideoAdConfirm.cancel();
                                }
                            }
                        });
                        tv_dialog_mine_change_out_login_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialogVideoAdConfirm != null) {
                                    dialogVideoAdConfirm.cancel();
                                }
                                initLoadAd(type, item);
                            }
                        });
                    } else {
                        ToastUitl.showShort("设置拔出充电提示音成功");
                        //播放一下选择的声音
                        try {
                            AssetFileDescriptor afd = activity.getAssets().openFd(item.getFileAddress());
                            final MediaPlayer mp = new MediaPlayer();
                            mp.reset();
                            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                            afd.close();
                            mp.prepare();
                            mp.start();
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.stop();
                                    mp.release();
                                }
                            });
                        } catch (Exception e) {

                        }
                        // Same save as the plug-in branch, but under the unplug key.
                        PreferenceUtils.putString(activity, "un_insert_buttery", item.getFileAddress());
                    }
                }
            }
        });
    }

    /**
     * getAdapterPosition gives the holder's current place in the data set, or
     * RecyclerView.NO_POSITION (-1) while it has none.
     */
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
        // Opens the address with an empty header map and grabs one frame; any exception while
        // reading leaves null, and release() has its own catch so a cleanup error never replaces
        // the result.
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
     * Same frame grab as getNetVideoBitmap, but the setDataSource overload is chosen by SDK level
     * and only RuntimeException is caught while reading; the frame is returned unscaled.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Below ICE_CREAM_SANDWICH only the single-argument setDataSource exists.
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

    /**
     * Loader created anew on each initLoadAd call; one field serves every row.
     */
    private TTAdNative mTTAdNative;
    /**
     * The most recently loaded reward ad; onRewardVideoCached shows whichever ad this holds at
     * that moment.
     */
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Creates a loader for the activity and builds a reward-video slot asking for two ads, with
     * fixed express and image sizes and a reward of amount 1, then loads it. The type and item
     * parameters are captured so that closing the ad saves exactly the row that was tapped.
     */
    private void initLoadAd(final String type, final OfficeDataBean item) {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(activity);
        //激励视频代码位ID
        AdSlot slot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(2)
                .setExpressViewAcceptedSize(500, 500)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("设置充电音") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setOrientation(1)
                .build();

        // On a load error the choice is not saved and the user is told so.
        mTTAdNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                ToastUitl.showShort("广告加载失败，设置未保存，请稍后重试");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                //设置监听
                mttRewardVideoAd = ttRewardVideoAd;
                // Only onAdClose does any work; the other callbacks have empty bodies.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    // Closing the ad triggers the save, regardless of whether the video played to
                    // the end or a reward was verified.
                    @Override
                    public void onAdClose() {
                        // Same branching, toast, preview and save as the no-ad path in
                        // setItemValues.
                        if (type.equals("insert")) {
                            ToastUitl.showShort("设置插入充电提示音成功");
                            //播放一下选择的声音
                            try {
                                AssetFileDescriptor afd = activity.getAssets().openFd(item.getFileAddress());
                                final MediaPlayer mp = new MediaPlayer();
                                mp.reset();
                                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                afd.close();
                                mp.prepare();
                                mp.start();
                                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mp.stop();
                                        mp.release();
                                    }
                                });
                            } catch (Exception e) {

                            }
                            // Written under the same key as the no-ad plug-in path, so either
                            // route leaves the same stored value.
                            PreferenceUtils.putString(activity, "insert_buttery", item.getFileAddress());
                        } else {
                            ToastUitl.showShort("设置拔出充电提示音成功");
                            //播放一下选择的声音
                            try {
                                AssetFileDescriptor afd = activity.getAssets().openFd(item.getFileAddress());
                                final MediaPlayer mp = new MediaPlayer();
                                mp.reset();
                                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                afd.close();
                                mp.prepare();
                                mp.start();
                                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        mp.stop();
                                        mp.release();
                                    }
                                });
                            } catch (Exception e) {

                            }
                            // Written under the same key as the no-ad unplug path.
                            PreferenceUtils.putString(activity, "un_insert_buttery", item.getFileAddress());
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoError() {
                    }

                    // The reward result is not examined; the save in onAdClose does not depend on
                    // it.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }

            // Shows the ad once its video is cached, using the ad stored in onRewardVideoAdLoad,
            // so that callback must have run first.
            @Override
            public void onRewardVideoCached() {
                mttRewardVideoAd.showRewardVideoAd(activity);
            }
        });

    }

}
