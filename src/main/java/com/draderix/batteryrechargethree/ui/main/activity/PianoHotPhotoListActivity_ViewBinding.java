/*
 * Butter Knife binding for PianoHotPhotoListActivity. It looks up the title text and the list into
 * the activity's fields, and routes taps on the back image through a debouncing listener to
 * clickBack. The back view is kept here so that unbind can remove its listener after clearing
 * those fields. unbind throws if it is called a second time.
 */
package com.draderix.batteryrechargethree.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;

/**
 * Wires PianoHotPhotoListActivity's title, list and back button from activity_hot_list.
 */
public class PianoHotPhotoListActivity_ViewBinding implements Unbinder {
  private PianoHotPhotoListActivity target;

  private View ivBack;

  @UiThread
  public PianoHotPhotoListActivity_ViewBinding(final PianoHotPhotoListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvHotList = Utils.findRequiredViewAsType(source, R.id.rv_hot_list, "field 'rvHotList'", RecyclerView.class);
    // This view is bound only for its click, so it is kept in ivBack and not written into the
    // activity.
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
    PianoHotPhotoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvHotList = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
