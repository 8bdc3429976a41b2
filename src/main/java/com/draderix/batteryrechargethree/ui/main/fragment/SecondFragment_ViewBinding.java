/*
 * Assigns SecondFragment's pager field from the inflated view and nulls it again on unbind, so the
 * fragment holds no view reference once its view is gone.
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
 * Binds SecondFragment's entry pager.
 */
public class SecondFragment_ViewBinding implements Unbinder {
  private SecondFragment target;

  @UiThread
  public SecondFragment_ViewBinding(SecondFragment target, View source) {
    this.target = target;

    target.vpSecond = Utils.findRequiredViewAsType(source, R.id.vp_fragment_second, "field 'vpSecond'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondFragment target = this.target;
    // A null target means unbind has already run; calling it twice throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpSecond = null;
  }
}
