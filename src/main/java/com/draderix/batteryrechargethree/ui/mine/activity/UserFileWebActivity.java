/*
 * Activity without a presenter whose initView titles the shared activity_file_web layout and loads
 * a local HTML asset into its WebView; clickBack only finishes it.
 */
package com.draderix.batteryrechargethree.ui.mine.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.batteryrechargethree.R;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * Shows the bundled user agreement page from assets.
 */
public class UserFileWebActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv_file_web)
    WebView wvFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        tvTitle.setText("用户协议");
        wvFile.loadUrl("file:///android_asset/user_agreement.html");
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
