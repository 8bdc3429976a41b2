package com.draderix.batteryrechargethree.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;

/**
 * Wires MineFragment's two rows to clickUser and clickPrivate.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  private View view2131296760;

  private View view2131296759;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_fragment_mine_user, "method 'clickUser'");
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_mine_private, "method 'clickPrivate'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
  }
}
