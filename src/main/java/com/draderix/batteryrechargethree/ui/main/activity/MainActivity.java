/*
 * Hosts the app's main screen: a bottom bar of five tabs swaps fragments inside fl_root, and the
 * chosen tab's icon and label are highlighted. On first launch it asks for storage and phone-state
 * permissions and shows a consent dialog. The app-info report that carries a device id is held
 * back until the user agrees, then the presenter sends it. It also asks the presenter for update
 * info and shows an update dialog when the server reports a higher version. A battery listener
 * plays an asset sound, chosen in preferences, when the charger is plugged in or unplugged, and
 * onDestroy tears down the player, the listener and the consent dialogs.
 */
package com.draderix.batteryrechargethree.ui.main.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.manager.DownloadManager;
import com.bumptech.glide.request.RequestOptions;
import com.draderix.batteryrechargethree.R;
import com.draderix.batteryrechargethree.bean.BaseDataListBean;
import com.draderix.batteryrechargethree.bean.BaseWordListBean;
import com.draderix.batteryrechargethree.global.MyApplication;
import com.draderix.batteryrechargethree.receiver.BatteryListener;
import com.draderix.batteryrechargethree.ui.main.contract.HomeContract;
import com.draderix.batteryrechargethree.ui.main.fragment.CenterFragment;
import com.draderix.batteryrechargethree.ui.main.fragment.HistoryFragment;
import com.draderix.batteryrechargethree.ui.main.fragment.HomeFragment;
import com.draderix.batteryrechargethree.ui.main.fragment.MineFragment;
import com.draderix.batteryrechargethree.ui.main.fragment.SecondFragment;
import com.draderix.batteryrechargethree.ui.main.model.HomeModel;
import com.draderix.batteryrechargethree.ui.main.presenter.HomePresenter;
import com.draderix.batteryrechargethree.ui.mine.activity.PrivateFileWebActivity;
import com.draderix.batteryrechargethree.ui.mine.activity.UserFileWebActivity;
import com.draderix.batteryrechargethree.utils.AppUtils;
import com.draderix.batteryrechargethree.utils.DeviceIdUtil;
import com.draderix.batteryrechargethree.utils.MyUtils;
import com.draderix.batteryrechargethree.utils.PreferenceUtils;
import com.draderix.batteryrechargethree.utils.ScreenUtils;
import com.draderix.batteryrechargethree.utils.StatusBarUtil;
import com.draderix.batteryrechargethree.widget.DialogUtil;
import com.draderix.batteryrechargethree.widget.dialog.CustomDialog;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter and model types come through BaseActivity's type parameters. As a
 * HomeContract.View, this activity receives the presenter's results through returnAppUpdateInfo
 * and returnApplicationInfo.
 */
public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    @BindView(R.id.rl_main_menu_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_main_menu_pk)
    RelativeLayout rlPk;
    @BindView(R.id.rl_main_menu_data)
    RelativeLayout rlData;
    @BindView(R.id.rl_main_menu_market)
    RelativeLayout rlMarket;
    @BindView(R.id.rl_main_menu_three)
    RelativeLayout rlThree;

    @BindView(R.id.iv_main_menu_one)
    ImageView ivHome;
    @BindView(R.id.iv_main_menu_pk)
    ImageView ivPk;
    @BindView(R.id.iv_main_menu_data)
    ImageView ivData;
    @BindView(R.id.iv_main_menu_market)
    ImageView ivMarket;
    @BindView(R.id.iv_main_menu_three)
    ImageView ivMine;

    @BindView(R.id.tv_main_menu_one)
    TextView tvHome;
    @BindView(R.id.tv_main_menu_pk)
    TextView tvPk;
    @BindView(R.id.tv_main_menu_data)
    TextView tvData;
    @BindView(R.id.tv_main_menu_market)
    TextView tvMarket;
    @BindView(R.id.tv_main_menu_three)
    TextView tvMine;

    @BindView(R.id.fl_root)
    FrameLayout flRoot;

    /**
     * Glide options: the memory cache stays on, there is no animation, a colour is shown while
     * loading, and the image is scaled to fit centred.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().placeholder(R.color.alpha_color).fitCenter();
    private CustomDialog customDialogNotification;

    /**
     * Created only when the user confirms the update dialog, and used to start the APK download.
     */
    private DownloadManager manager;
    /**
     * versionCode, versionStringContent, versionStringName and versionUrl are filled from the
     * update response and read back when the update dialog is built and its download button is
     * pressed.
     */
    private int versionCode;
    private String versionStringContent;
    private String versionStringName;
    private String versionUrl;
    private long lastClickTime;
    private static final double DOUBLE_TIME = 500;

    /**
     * The fragment currently visible in fl_root, which is hidden when a different tab is chosen.
     * Null until the first call to changeFunctionFragment.
     */
    private Fragment mCurrentFragment;

    private CustomDialog dialogUpdate;
    /**
     * Holds only the most recently started sound. It is set back to null when that sound finishes,
     * so onDestroy only touches a player that has not yet released itself.
     */
    private MediaPlayer mediaPlayer = null;
    private BatteryListener listener;
    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;
    private String strMap;
    /**
     * The app-info report built before consent was given. Whichever confirm button is pressed
     * later, in the first dialog or in the reject dialog, sends it.
     */
    private HashMap<String, Object> mapApplicationAfterAgree;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and to the model, so that the presenter calls made
        // later in initView can reach both.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The home tab uses a translucent status bar. Every other tab switches to a white bar in
        // changePKIcon and its siblings.
        StatusBarUtil.setTranslucentStatus(this);

        // Opens on the home tab, and selectHomeIcon makes the bottom bar match.
        changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);

        selectHomeIcon();

        // one request for both: a second request while the first is pending is dropped
        List<String> permissions = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        // Only permissions that have not been granted go in the list. When both are already
        // granted, no system prompt appears.
        if (!permissions.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) mContext, permissions.toArray(new String[0]), 1);
        }


        try {
            // The flag defaults to false, so the consent dialog shows on every launch until one of
            // the two confirm buttons stores true.
            boolean privateAgreed = PreferenceUtils.getBoolean(MyApplication.context,
                    "frist_enter_main_private_agree", false);

            if (!privateAgreed) {

                dialogPrivate = DialogUtil.showFirstPrivateTip(this);
                dialogPrivate.show();
                TextView tvDesc = dialogPrivate.findViewById(R.id.tv_dialog_main_first_tip_desc);
                TextView tvCancel = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_cancel);
                TextView tvConfirm = dialogPrivate.findViewById(R.id.tv_dialog_main_first_like_tip_confirm);
                // From API 24 the two-argument fromHtml with legacy mode is used. Older releases
                // only have the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvDesc.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《用户协议》</font>的各项条款。\n" +
                            "我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n" +
                            "如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人用户中心与我们联系。", Html.FROM_HTML_MODE_LEGACY));                } else {
                    tvDesc.setText(Html.fromHtml("我们非常重视您的个人信息和隐私保护。请务必审慎阅读<font color='#cc2929'>《用户协议》</font>的各项条款。\n" +
                            "我们需要向您收集相应的个人信息，包括但不限于设备信息、操作日志等。<br>\n" +
                            "如您同意并接受<font color='#cc2929'>《隐私政策》</font>的全部条款，请点击“同意并继续”开始接受我们的服务。如您有任何疑问，可通过人用户中心与我们联系。"));                }

                // The search runs on the text after HTML parsing, so the tags are already stripped
                // and the indexes match the plain string the span is built on. If a title is
                // missing, indexOf gives -1, setSpan throws, and the catch below quietly ends the
                // block before the button listeners are attached.
                int indexInsertOne = tvDesc.getText().toString().indexOf("《用户协议》", 0);
                int indexInsertTwo = tvDesc.getText().toString().indexOf("《隐私政策》", 0);
                // The span wraps the plain string, so clickable regions can be set over the two
                // titles.
                SpannableString span = new SpannableString(tvDesc.getText().toString());
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(MainActivity.this, UserFileWebActivity.class));
                    }
                }, indexInsertOne, indexInsertOne + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                span.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(new Intent(MainActivity.this, PrivateFileWebActivity.class));
                    }
                }, indexInsertTwo, indexInsertTwo + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvDesc.setText(span);

                // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
                tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel closes this dialog without setting the flag and opens the reject
                        // dialog as a second chance.
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                        showRejectDialog();
                    }
                });
                tvConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Storing true first means the dialog will not return on a later launch,
                        // even if the report below fails.
                        PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
                        // Clicks are handled only after initView returns. By then the report below
                        // has been stored whenever the channel meta-data was present, so it is
                        // sent here. Otherwise the field is still null and nothing is sent.
                        if (mapApplicationAfterAgree != null) {
                            mPresenter.putApplicationInfo(mapApplicationAfterAgree);
                        }
                        if (dialogPrivate != null) {
                            dialogPrivate.cancel();
                        }
                    }
                });
            }

        } catch (Exception e) {
        }
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            // When appInfo is null, the method returns here, before initCharge, so no battery
            // listener is registered.
            if (appInfo == null) {
                return;
            }

            // If the manifest has no meta-data bundle, this throws. The catch then skips both the
            // report and the update request, but initCharge still runs.
            String msg = appInfo.metaData.getString("UMENG_CHANNEL");
            if (msg != null) {
                // The report holds the app name, the channel value, the version code and name, and
                // the device id under the key "mac".
                HashMap<String, Object> mapApplication = new HashMap<String, Object>();
                mapApplication.put("appName", "充电提示音第二版");
                mapApplication.put("application", msg);
                mapApplication.put("versionCode", AppUtils.getAppVersionCode());
                mapApplication.put("versionName", AppUtils.getAppVersionName());
                String deviceId = DeviceIdUtil.getDeviceId(this);
                mapApplication.put("mac", deviceId);
                // the device id leaves the phone only once the privacy terms are agreed to
                if (PreferenceUtils.getBoolean(MyApplication.context, "frist_enter_main_private_agree", false)) {
                    mPresenter.putApplicationInfo(mapApplication);
                } else {
                    mapApplicationAfterAgree = mapApplication;
                }

                // The update request sends the same channel value under "applicationMark". The
                // reply comes back through returnAppUpdateInfo, which may open the update dialog.
                HashMap<String, Object> mapUpdate = new HashMap<String, Object>();

                mapUpdate.put("appName", "充电提示音第二版");
                mapUpdate.put("applicationMark", msg);

                mPresenter.getAppUpdateInfo(mapUpdate);
            }
        } catch (Exception e) {
        }
        // Registering the battery listener last means an exception in either block above cannot
        // stop it. Only the early return can.
        initCharge();
    }

    private void initCharge() {
        // The listener is built with this activity and must be unregistered in onDestroy, which is
        // the only place that happens.
        listener = new BatteryListener(this);
        listener.register(new BatteryListener.BatteryStateListener() {
            @Override
            public void onStateChanged() {
                // A general state change is only logged.
                Log.e("charge_log", "MainActivity --> onStateChanged--> ");
            }

            @Override
            public void onStateLow() {
                Log.e("charge_log", "MainActivity --> onStateLow--> ");
                Toast.makeText(MainActivity.this, "onStateLow", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStateOkay() {
                Log.e("charge_log", "MainActivity --> onStateOkay--> ");
                Toast.makeText(MainActivity.this, "onStateOkay", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onStatePowerConnected() {
                Log.e("charge_log", "MainActivity --> onStatePowerConnected--> ");

                // The first value is an asset path to the tone for plugging in. The second acts as
                // an on switch: any non-empty text, whatever it says, lets playback go ahead.
                String insert_buttery = PreferenceUtils.getString(MainActivity.this, "insert_buttery", "");

                String insert_buttery_open = PreferenceUtils.getString(MainActivity.this, "insert_buttery_open", "");

                // If either preference is empty, a toast tells the user that no tone is set or the
                // switch is off, and nothing plays.
                if (insert_buttery.equals("") || insert_buttery_open.equals("")) {
                    Toast.makeText(MainActivity.this, "暂未设置提示音或者主页开关未开", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    // openFd reads the asset directly and works only for assets stored
                    // uncompressed. Any failure here, or while setting up the player, is swallowed
                    // and no sound plays.
                    AssetFileDescriptor assetFileDescriptor = getAssets().openFd(insert_buttery);//路径
                    // Each plug-in event creates a new player and replaces the field. A player
                    // that is still playing keeps going and releases itself when it completes.
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.reset();
                    //设置音乐流
                    mediaPlayer.setDataSource(assetFileDescriptor
                            .getFileDescriptor(), assetFileDescriptor
                            .getStartOffset(), assetFileDescriptor.getLength());
                    // MediaPlayer allows the descriptor to be closed once setDataSource has
                    // returned.
                    assetFileDescriptor.close();
                    // prepare is synchronous, so start can be called straight after it.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // a released player must not be stopped again in onDestroy
                            if (mediaPlayer == mp) {
                                mediaPlayer = null;
                            }
                            mp.release();
                        }
                    });
                } catch (Exception e) {
                }


            }

            @Override
            public void onStatePowerDisconnected() {
                Log.e("charge_log", "MainActivity --> onStatePowerDisconnected--> ");

                // Works the same way as the plug-in handler, but reads the keys used for
                // unplugging.
                String un_insert_buttery = PreferenceUtils.getString(MainActivity.this, "un_insert_buttery", "");

                String un_insert_buttery_open = PreferenceUtils.getString(MainActivity.this, "un_insert_buttery_open", "");

                // As on plug-in, an empty path or an empty switch value shows the toast and plays
                // nothing.
                if (un_insert_buttery.equals("") || un_insert_buttery_open.equals("")) {
                    Toast.makeText(MainActivity.this, "暂未设置提示音或者主页开关未开", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    AssetFileDescriptor assetFileDescriptor = getAssets().openFd(un_insert_buttery);//路径
                    // Replaces the field with a new player, as on plug-in. A player still playing
                    // releases itself through its own completion listener.
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.reset();
                    //设置音乐流
                    mediaPlayer.setDataSource(assetFileDescriptor
                            .getFileDescriptor(), assetFileDescriptor
                            .getStartOffset(), assetFileDescriptor.getLength());
                    assetFileDescriptor.close();
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // a released player must not be stopped again in onDestroy
                            if (mediaPlayer == mp) {
                                mediaPlayer = null;
                            }
                            mp.release();
                        }
                    });
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Shown after the first consent dialog is cancelled. Leaving quits the activity, and
     * confirming counts as agreement.
     */
    private void showRejectDialog() {
        dialogNoPrivate = DialogUtil.showFirstPrivateNoAgreeTip(this);
        dialogNoPrivate.show();
        TextView tvCancel = dialogNoPrivate.findViewById(R.id.tv_dialog_main_first_like_reject_tip_cancel);
        TextView tvConfirm = dialogNoPrivate.findViewById(R.id.tv_dialog_main_first_like_reject_tip_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish leaves the consent flag unset, so the consent dialog appears again on the
                // next launch.
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the first dialog's confirm: it stores the flag and sends any
                // report that was held back.
                PreferenceUtils.putBoolean(MyApplication.context, "frist_enter_main_private_agree", true);
                if (mapApplicationAfterAgree != null) {
                    mPresenter.putApplicationInfo(mapApplicationAfterAgree);
                }
                if (dialogNoPrivate != null) {
                    dialogNoPrivate.cancel();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the player only while the field still points at a sound that has not
        // completed. A finished sound has already released itself and set the field to null.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Unregistering keeps battery events from reaching this activity after it is destroyed.
        if (listener != null) {
            listener.unregister();
        }
        // Cancelling a dialog that is still showing ties it off with the activity's window, and
        // setting the field to null drops the reference.
        if (dialogPrivate != null) {
            dialogPrivate.cancel();
            dialogPrivate = null;
        }

        if (dialogNoPrivate != null) {
            dialogNoPrivate.cancel();
            dialogNoPrivate = null;
        }
        super.onDestroy();
    }

    /**
     * Dismisses the notification dialog if there is one and clears the field, so a second call
     * does nothing.
     */
    private void dismissDialog() {
        if (customDialogNotification != null) {
            customDialogNotification.dismiss();
            customDialogNotification = null;
        }
    }

    /**
     * Dismisses the update dialog but keeps the field. A later update response replaces it with a
     * new dialog.
     */
    private void dismissDialogAll() {
        if (dialogUpdate != null)
            dialogUpdate.dismiss();
    }

    /**
     * Home tab: translucent status bar, HomeFragment, and the home icon highlighted.
     */
    @OnClick({R.id.rl_main_menu_one})
    public void changeHomeIcon() {
        StatusBarUtil.setTranslucentStatus(MainActivity.this);
        changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
        selectHomeIcon();

    }

    /**
     * The tab with id rl_main_menu_pk shows CenterFragment under a white status bar.
     */
    @OnClick({R.id.rl_main_menu_pk})
    public void changePKIcon() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(CenterFragment.TAG, R.id.fl_root);
        selectPkIcon();

    }

    /**
     * Each select method sets every tab icon to its normal drawable and every label to
     * tv_title_color, then gives only the chosen tab its press drawable and main_color. Adding a
     * tab means updating all of these methods.
     */
    private void selectPkIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_press);
        tvPk.setTextColor(getResources().getColor(R.color.main_color));

    }

    private void selectHomeIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_press);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));

    }

    /**
     * The data tab shows SecondFragment.
     */
    @OnClick({R.id.rl_main_menu_data})
    public void changeDataIcon() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(SecondFragment.TAG, R.id.fl_root);
        selectDataIcon();
    }

    private void selectDataIcon() {

        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_press);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.main_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));

    }

    /**
     * The market tab shows HistoryFragment.
     */
    @OnClick({R.id.rl_main_menu_market})
    public void changeMarketIcon() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(HistoryFragment.TAG, R.id.fl_root);
        selectMarketIcon();
    }

    private void selectMarketIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_press);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);

        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Sets the four listed tabs to their normal state and leaves the pk icon and label untouched,
     * so pk keeps whatever state it had. tvMarket is set twice, and the second call wins with the
     * same colour.
     */
    private void selectAlarmIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);

        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * The third tab shows MineFragment.
     */
    @OnClick({R.id.rl_main_menu_three})
    public void changeMineIcon() {
        StatusBarUtil.setStatusBarMode(MainActivity.this, true, R.color.white);
        changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
        selectMineIcon();
    }

    private void selectMineIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_press);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);

        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.main_color));

        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Shows the fragment registered under tag in the container and hides the current one.
     * Fragments are never removed, so each one keeps its state between tab switches.
     */
    public void changeFunctionFragment(String tag, int mContainerId) {
        // A transaction started while the activity is finishing would be pointless, so the method
        // returns early.
        if (isFinishing()) {
            return;
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);

        // No fragment has this tag yet, so one is created and added. getFragmentByTag falls back
        // to MineFragment, so an unknown tag still gets a fragment, added under that unknown tag.
        if (fragment == null) {
            fragment = getFragmentByTag(tag);
            if (fragment == null) {
                throw new NullPointerException("you should create a new Fragment by Tag " + tag);
            }
            FragmentTransaction ft;
            ft = getSupportFragmentManager().beginTransaction();
            ft.add(mContainerId, fragment, tag);
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            // commitAllowingStateLoss avoids the exception a plain commit throws after
            // onSaveInstanceState. A switch made in that window may be lost on recreation.
            ft.commitAllowingStateLoss();
            mCurrentFragment = fragment;
        } else {
            // Tapping the tab that is already showing does nothing.
            if (mCurrentFragment == fragment) {
                return;
            }

            if (fragment.isAdded()) {
                FragmentTransaction ft;
                ft = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    ft.hide(mCurrentFragment);
                }
                // hide followed by show on the same fragment ends with it shown. Only the current
                // fragment ends up hidden.
                ft.hide(fragment);
                ft.show(fragment).commitAllowingStateLoss();
                mCurrentFragment = fragment;
            } else {
                // The manager knows the tag but the fragment is not added, so it is added again to
                // the container.
                FragmentTransaction ft;
                ft = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    ft.hide(mCurrentFragment);
                }
                ft.add(mContainerId, fragment, tag);
                ft.commitAllowingStateLoss();
                mCurrentFragment = fragment;
            }

        }

    }


    /**
     * Maps each tab tag to a new fragment instance. An unmatched tag gets a new MineFragment.
     */
    private Fragment getFragmentByTag(String tag) {
        if (HomeFragment.TAG.equals(tag)) {
            return new HomeFragment();
        } else if (HistoryFragment.TAG.equals(tag)) {
            return new HistoryFragment();
        } else if (SecondFragment.TAG.equals(tag)) {
            return new SecondFragment();
        } else if (MineFragment.TAG.equals(tag)) {
            return new MineFragment();
        } else if (CenterFragment.TAG.equals(tag)) {
            return new CenterFragment();
        } else {
            return new MineFragment();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves the whole task to the background instead of finishing this activity.
        // Returning true consumes the key, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * showLoading, stopLoading and showErrorTip have empty bodies, so loading and error signals
     * from the presenter change nothing on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }


    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void returnAppUpdateInfo(BaseDataListBean requestBean) {
        // Only a code of exactly "200" is handled. Any other code ends the method with no dialog.
        if (requestBean.getCode().equals("200")) {
            // A null field leaves the value from any earlier response in place.
            if (requestBean.getData().getContent() != null) {
                versionStringContent = requestBean.getData().getContent();
            }
            if (requestBean.getData().getVersionName() != null) {
                versionStringName = requestBean.getData().getVersionName();
            }
            if (requestBean.getData().getApkFileUrl() != null) {
                versionUrl = requestBean.getData().getApkFileUrl();
            }
            versionCode = requestBean.getData().getVersionCode();
            // The dialog appears only when the server's version is strictly higher. For example, a
            // server value of 12 against 11 shows it, while 11 against 11 does not.
            if (versionCode > MyUtils.getPackageCode(MainActivity.this)) {
                // The width is two thirds of the screen, using integer maths: 1080 / 3 * 2 = 720
                // px. Touching outside does not close the dialog.
                dialogUpdate = new CustomDialog.Builder(MainActivity.this)
                        .style(R.style.dialog_custom)
                        .widthpx(ScreenUtils.getScreenWidth(MainActivity.this) / 3 * 2)
                        .cancelTouchout(false)
                        .view(R.layout.dialog_mine_update)
                        .heightpx(ScreenUtils.getScreenHeight(MainActivity.this))
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                dismissDialogAll();

                            }
                        })
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // The APK is saved as appupdate.apk in the external cache
                                    // directory. If getExternalCacheDir returns null, the
                                    // exception is caught and a failure toast is shown. The dialog
                                    // closes either way.
                                    manager = DownloadManager.getInstance(MainActivity.this);
                                    manager.setApkName("appupdate.apk")
                                            .setApkUrl(versionUrl)
                                            .setDownloadPath(MainActivity.this.getExternalCacheDir().getPath())
                                            .setSmallIcon(R.drawable.icon_logo)
                                            .download();
                                } catch (Exception e) {
                                    ToastUitl.showShort("下载失败");
                                }

                                dismissDialogAll();
                            }
                        })
                        .build();
                // The dialog must be shown before its text views are filled in, because
                // findViewById on a dialog searches its window content.
                dialogUpdate.show();
                TextView tvDialogVersionName = dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_name);
                TextView tvDialogVersionDesc = dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_desc);
                tvDialogVersionName.setText("版本号：" + versionStringName);
                tvDialogVersionDesc.setText("更新内容：" + versionStringContent);
            }
        }
    }

    private void refresh() {

    }

    /**
     * Has an empty body, so the reply to the app-info report changes nothing on screen.
     */
    @Override
    public void returnApplicationInfo(BaseWordListBean requestBean) {

    }

    private OnClickActivityMarketListener mOnClickActivityMarketListener;

    /**
     * A public nested callback contract with a single no-argument method, declared next to a
     * private field of its type. The three interfaces below follow the same pattern.
     */
    public interface OnClickActivityMarketListener {
        /**
         * on click
         */
        void refreshMarket();
    }

    private OnClickActivityAlarmListener mOnClickActivityAlarmListener;

    public interface OnClickActivityAlarmListener {
        /**
         * on click
         */
        void refreshAlarm();
    }

    private OnClickActivityDataListener mOnClickActivityDataListener;

    public interface OnClickActivityDataListener {
        /**
         * on click
         */
        void refreshData();
    }

    private OnClickActivityHomeListener mOnClickActivityHomeListener;

    public interface OnClickActivityHomeListener {
        /**
         * on click
         */
        void refreshHome();
    }
}
