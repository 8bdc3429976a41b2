/*
 * Butter Knife binding for NewsPdfActivity. It looks up the title text and the page list into the
 * activity's fields, and sends taps on the back image to clickBack through a debouncing listener.
 * The back view is also kept here so that unbind can remove its listener after clearing the
 * fields. unbind is valid only once.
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

/**
 * Wires NewsPdfActivity's title, page list and back button from activity_news_pdf.
 */
public class NewsPdfActivity_ViewBinding implements Unbinder {
  private NewsPdfActivity target;

  private View ivBack;

  @UiThread
  public NewsPdfActivity_ViewBinding(final NewsPdfActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvNewsPdf = Utils.findRequiredViewAsType(source, R.id.rv_news_pdf, "field 'rvNewsPdf'", RecyclerView.class);
    // This view is bound only for its click, so it is kept in ivBack rather than in a field of the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    ivBack = view;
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
    NewsPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvNewsPdf = null;

    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
