/*
 * Binds CardFragment's sbInsert field to the view with id sb_fragment_home_insert_open, failing in
 * findRequiredViewAsType if that view is missing or is not a SwitchButton, and clears the field on
 * unbind.
 */
package com.draderix.batteryrechargethree.ui.main.fragment.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;
import com.suke.widget.SwitchButton;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  @UiThread
  public CardFragment_ViewBinding(CardFragment target, View source) {
    this.target = target;

    target.sbInsert = Utils.findRequiredViewAsType(source, R.id.sb_fragment_home_insert_open, "field 'sbInsert'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardFragment target = this.target;
    // Throws on a second call, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbInsert = null;
  }
}
