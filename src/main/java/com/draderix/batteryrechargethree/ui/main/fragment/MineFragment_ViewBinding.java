/*
 * Finds MineFragment's two rows in the inflated view and attaches debouncing click listeners that
 * call the fragment's handlers. It keeps the row views so that unbind can detach those listeners
 * again.
 */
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

  /**
   * Kept only so unbind can remove the listener; the fragment has no field for this row.
   */
  private View rlFragmentMineUser;

  private View rlFragmentMinePrivate;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string shows up in the exception that is thrown when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.rl_fragment_mine_user, "method 'clickUser'");
    rlFragmentMineUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUser();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_mine_private, "method 'clickPrivate'");
    rlFragmentMinePrivate = view;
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
    // Nulling target first makes a second unbind throw instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlFragmentMineUser.setOnClickListener(null);
    rlFragmentMineUser = null;
    rlFragmentMinePrivate.setOnClickListener(null);
    rlFragmentMinePrivate = null;
  }
}
