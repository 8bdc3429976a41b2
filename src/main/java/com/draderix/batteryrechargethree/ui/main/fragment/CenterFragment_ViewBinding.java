/*
 * Looks up the pager in CenterFragment's inflated view and stores it in the fragment's field, then
 * nulls that field on unbind. A second unbind throws, because target is already null.
 */
package com.draderix.batteryrechargethree.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;

/**
 * Binds CenterFragment's card pager.
 */
public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  @UiThread
  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view found is not a ViewPager.
    target.vpCenter = Utils.findRequiredViewAsType(source, R.id.vp_fragment_center, "field 'vpCenter'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpCenter = null;
  }
}
