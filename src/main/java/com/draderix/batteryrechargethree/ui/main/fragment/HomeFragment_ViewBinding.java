/*
 * Connects HomeFragment to its inflated layout. It stores the two SwitchButtons in the fragment's
 * fields and routes clicks on four rows to clickInsert, clickUnInsert, clickToast and clickPdf.
 * Every lookup is required, so a missing id or a switch of another class throws during binding.
 * unbind clears the fields and all four listeners, and it throws if called twice.
 */
package com.draderix.batteryrechargethree.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;
import com.suke.widget.SwitchButton;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The rows are kept only so that unbind can clear their listeners; the fragment has no fields
   * for them.
   */
  private View rlFragmentHomeInsert;

  private View rlFragmentHomeUnInsert;

  private View rlFragmentHomeToast;

  private View rlFragmentHomePdf;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks the view's class as well as its presence; the quoted
    // description appears only in the error it throws.
    target.sbInsert = Utils.findRequiredViewAsType(source, R.id.sb_fragment_home_insert_open, "field 'sbInsert'", SwitchButton.class);
    target.sbUnInsert = Utils.findRequiredViewAsType(source, R.id.sb_fragment_home_un_insert_open, "field 'sbUnInsert'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_insert, "method 'clickInsert'");
    rlFragmentHomeInsert = view;
    // Debounced like the other rows, so a quick double tap runs clickInsert once and starts
    // HomeThreeListActivity at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInsert();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_un_insert, "method 'clickUnInsert'");
    rlFragmentHomeUnInsert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUnInsert();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_toast, "method 'clickToast'");
    rlFragmentHomeToast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToast();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_pdf, "method 'clickPdf'");
    rlFragmentHomePdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPdf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, HomeFragment code that reads sbInsert or sbUnInsert gets null.
    target.sbInsert = null;
    target.sbUnInsert = null;

    rlFragmentHomeInsert.setOnClickListener(null);
    rlFragmentHomeInsert = null;
    rlFragmentHomeUnInsert.setOnClickListener(null);
    rlFragmentHomeUnInsert = null;
    rlFragmentHomeToast.setOnClickListener(null);
    rlFragmentHomeToast = null;
    rlFragmentHomePdf.setOnClickListener(null);
    rlFragmentHomePdf = null;
  }
}
