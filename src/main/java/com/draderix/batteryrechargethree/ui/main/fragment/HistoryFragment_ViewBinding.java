/*
 * Connects HistoryFragment to its inflated layout. It finds the two RecyclerViews and two buttons
 * by id and stores them in the fragment's fields, and it routes clicks on the two buttons and on
 * the clear text view to clickHistory, clickCollect and clickClean. Every lookup is required, so a
 * missing id or a wrong view type throws during binding. unbind clears those fields and listeners
 * and may run only once.
 */
package com.draderix.batteryrechargethree.ui.main.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View btnFragmentHistoryList;

  private View btnFragmentHistoryCollectList;

  private View tvFragmentHistoryCollectClear;

  @UiThread
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvSortRight'", RecyclerView.class);
    target.rvSortCollectRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_collect_right, "field 'rvSortCollectRight'", RecyclerView.class);
    // One lookup serves both the btnHistory field and its click handler; castView then checks that
    // the view really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_fragment_history_list, "field 'btnHistory' and method 'clickHistory'");
    target.btnHistory = Utils.castView(view, R.id.btn_fragment_history_list, "field 'btnHistory'", Button.class);
    btnFragmentHistoryList = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself after the
    // previous one, so a rapid double tap calls clickHistory once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fragment_history_collect_list, "field 'btnCollect' and method 'clickCollect'");
    target.btnCollect = Utils.castView(view, R.id.btn_fragment_history_collect_list, "field 'btnCollect'", Button.class);
    btnFragmentHistoryCollectList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    // The clear view is bound only for its click; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_collect_clear, "method 'clickClean'");
    tvFragmentHistoryCollectClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClean();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that reads these fields gets null.
    target.rvSortRight = null;
    target.rvSortCollectRight = null;
    target.btnHistory = null;
    target.btnCollect = null;

    btnFragmentHistoryList.setOnClickListener(null);
    btnFragmentHistoryList = null;
    btnFragmentHistoryCollectList.setOnClickListener(null);
    btnFragmentHistoryCollectList = null;
    tvFragmentHistoryCollectClear.setOnClickListener(null);
    tvFragmentHistoryCollectClear = null;
  }
}
