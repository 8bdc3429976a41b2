/*
 * Holds the target fragment and the clicked view as its only state. Both are set in the
 * constructor and both are set to null by unbind, which can therefore run at most once.
 */
package com.draderix.batteryrechargethree.ui.main.fragment.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;

/**
 * Wires the tap on rl_card_all_three to clickToast and removes the listener on unbind.
 */
public class CardThreeFragment_ViewBinding implements Unbinder {
  private CardThreeFragment target;

  private View rlCardAllThree;

  @UiThread
  public CardThreeFragment_ViewBinding(final CardThreeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks rl_card_all_three; the description string names clickToast, so
    // the failure points at the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.rl_card_all_three, "method 'clickToast'");
    rlCardAllThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickToast();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlCardAllThree.setOnClickListener(null);
    rlCardAllThree = null;
  }
}
