/*
 * Binds CardTwoFragment's sbUnInsert field to the SwitchButton with id
 * sb_fragment_home_un_insert_open, failing at bind time if that view is absent or of another type,
 * and sets the field back to null on unbind.
 */
package com.draderix.batteryrechargethree.ui.main.fragment.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;
import com.suke.widget.SwitchButton;

public class CardTwoFragment_ViewBinding implements Unbinder {
  private CardTwoFragment target;

  @UiThread
  public CardTwoFragment_ViewBinding(CardTwoFragment target, View source) {
    this.target = target;

    target.sbUnInsert = Utils.findRequiredViewAsType(source, R.id.sb_fragment_home_un_insert_open, "field 'sbUnInsert'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so that the binding's own reference can be set to null before the
    // fragment's view field is cleared.
    CardTwoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbUnInsert = null;
  }
}
