/*
 * Wires HomeThreeListActivity's two view fields and its back button to the inflated layout, and
 * undoes both in unbind. The constructor looks up each view by id and fails at once if one is
 * missing. unbind clears the fields and the click listener and can run only once.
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

public class HomeThreeListActivity_ViewBinding implements Unbinder {
  private HomeThreeListActivity target;

  /**
   * Kept so unbind can detach the click listener later.
   */
  private View viewBack;

  @UiThread
  public HomeThreeListActivity_ViewBinding(final HomeThreeListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming tvTitle if the layout lacks that id or the view is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_home_three_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    viewBack = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // clickBack only once.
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
    HomeThreeListActivity target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;

    // Removing the listener lets the view stop holding a reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
