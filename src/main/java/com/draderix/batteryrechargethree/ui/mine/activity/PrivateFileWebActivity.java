/*
 * Activity without a presenter whose initView sets a fixed title and loads an HTML page from the
 * app's assets into its WebView; the back button only finishes it.
 */
package com.draderix.batteryrechargethree.ui.mine.activity;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draderix.batteryrechargethree.R;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * Shows the bundled privacy policy page from assets.
 */
public class PrivateFileWebActivity extends BaseActivity {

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
        tvTitle.setText("隐私政策");
        wvFile.loadUrl("file:///android_asset/privacy_policy.html");
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
