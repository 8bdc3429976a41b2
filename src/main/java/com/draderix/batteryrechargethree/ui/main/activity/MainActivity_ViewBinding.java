/*
 * Butter Knife binding for MainActivity. The constructor looks up each view in the given source
 * view and stores it into the activity's fields. It also gives each of the five tab containers a
 * click listener that calls the matching change…Icon method on the activity. The binding keeps its
 * own reference to each of those five views so that unbind can detach their listeners later. Every
 * lookup is required, so construction must happen after the layout has been inflated into source.
 * unbind may run only once, and it leaves the activity's bound fields null.
 */
package com.draderix.batteryrechargethree.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;

/**
 * Wires MainActivity's bottom bar (five tabs) and the fragment container.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there; a null value is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * The clicked views are kept here, apart from the activity's fields, so their listeners can
   * still be removed in unbind after those fields are cleared.
   */
  private View rlMainMenuOne;

  private View rlMainMenuPk;

  private View rlMainMenuData;

  private View rlMainMenuMarket;

  private View rlMainMenuThree;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description string names the
    // field and the method, and it appears in that error message.
    view = Utils.findRequiredView(source, R.id.rl_main_menu_one, "field 'rlOne' and method 'changeHomeIcon'");
    // castView checks that the view has the expected type before it is stored into the activity.
    // The same view is also kept locally for unbind.
    target.rlOne = Utils.castView(view, R.id.rl_main_menu_one, "field 'rlOne'", RelativeLayout.class);
    rlMainMenuOne = view;
    // The debouncing listener drops repeat clicks that arrive before the main loop has run again,
    // so a fast double tap switches tabs only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHomeIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_pk, "field 'rlPk' and method 'changePKIcon'");
    target.rlPk = Utils.castView(view, R.id.rl_main_menu_pk, "field 'rlPk'", RelativeLayout.class);
    rlMainMenuPk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePKIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_data, "field 'rlData' and method 'changeDataIcon'");
    target.rlData = Utils.castView(view, R.id.rl_main_menu_data, "field 'rlData'", RelativeLayout.class);
    rlMainMenuData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDataIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_market, "field 'rlMarket' and method 'changeMarketIcon'");
    target.rlMarket = Utils.castView(view, R.id.rl_main_menu_market, "field 'rlMarket'", RelativeLayout.class);
    rlMainMenuMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMarketIcon();
      }
    });
    // The fifth tab is bound under the field rlThree, but its click calls changeMineIcon. Its icon
    // and label land in ivMine and tvMine.
    view = Utils.findRequiredView(source, R.id.rl_main_menu_three, "field 'rlThree' and method 'changeMineIcon'");
    target.rlThree = Utils.castView(view, R.id.rl_main_menu_three, "field 'rlThree'", RelativeLayout.class);
    rlMainMenuThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMineIcon();
      }
    });
    // Icons and labels get no listeners. They only fill the activity's fields, so unbind just sets
    // them to null.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_one, "field 'ivHome'", ImageView.class);
    target.ivPk = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_pk, "field 'ivPk'", ImageView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_data, "field 'ivData'", ImageView.class);
    target.ivMarket = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_market, "field 'ivMarket'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_three, "field 'ivMine'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_one, "field 'tvHome'", TextView.class);
    target.tvPk = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_pk, "field 'tvPk'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_data, "field 'tvData'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_market, "field 'tvMarket'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_three, "field 'tvMine'", TextView.class);
    // This lookup runs last, so a missing id earlier in the constructor throws before it is
    // reached and leaves the activity only partly bound.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  /**
   * Clears the activity's fields first and then detaches the listeners, so no click after unbind
   * reaches the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlOne = null;
    target.rlPk = null;
    target.rlData = null;
    target.rlMarket = null;
    target.rlThree = null;
    target.ivHome = null;
    target.ivPk = null;
    target.ivData = null;
    target.ivMarket = null;
    target.ivMine = null;
    target.tvHome = null;
    target.tvPk = null;
    target.tvData = null;
    target.tvMarket = null;
    target.tvMine = null;
    target.flRoot = null;

    // Removing each listener drops the anonymous class that captured target. Otherwise the views
    // would keep the activity reachable.
    rlMainMenuOne.setOnClickListener(null);
    rlMainMenuOne = null;
    rlMainMenuPk.setOnClickListener(null);
    rlMainMenuPk = null;
    rlMainMenuData.setOnClickListener(null);
    rlMainMenuData = null;
    rlMainMenuMarket.setOnClickListener(null);
    rlMainMenuMarket = null;
    rlMainMenuThree.setOnClickListener(null);
    rlMainMenuThree = null;
  }
}
