/*
 * Connects CardFourFragment to its inflated layout: the constructor finds the required
 * rl_card_all_four view and sends its debounced clicks to clickEnterPdf. It keeps that view so
 * unbind can detach the listener and drop both references.
 */
package com.draderix.batteryrechargethree.ui.main.fragment.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;

public class CardFourFragment_ViewBinding implements Unbinder {
  private CardFourFragment target;

  private View rlCardAllFour;

  @UiThread
  public CardFourFragment_ViewBinding(final CardFourFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_card_all_four, "method 'clickEnterPdf'");
    rlCardAllFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEnterPdf();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    rlCardAllFour.setOnClickListener(null);
    rlCardAllFour = null;
  }
}
