/*
 * Fills the activity's title and WebView fields from the inflated view and hooks the back arrow to
 * clickBack through a debouncing listener. On unbind it nulls those fields and removes the
 * listener, so neither side keeps the other's views.
 */
package com.draderix.batteryrechargethree.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;

/**
 * Binds PrivateFileWebActivity's title and web view and wires the back button to clickBack.
 */
public class PrivateFileWebActivity_ViewBinding implements Unbinder {
  private PrivateFileWebActivity target;

  /**
   * The activity has no field for the back arrow, so this reference is kept only to detach its
   * listener later.
   */
  private View ivBack;

  @UiThread
  public PrivateFileWebActivity_ViewBinding(final PrivateFileWebActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvFile = Utils.findRequiredViewAsType(source, R.id.wv_file_web, "field 'wvFile'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable because the field is nulled before the activity's fields are
    // cleared.
    PrivateFileWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wvFile = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
