/*
 * Butter Knife binding for PlayListActivity. It looks up the title, the video view, the cover and
 * the two count labels into the activity's fields. It also attaches debouncing click listeners for
 * back and 收藏 that call clickBack and clickCollect. The two clicked views are kept in viewBack and
 * viewCollect so that unbind can remove their listeners after clearing the fields. A second unbind
 * throws.
 */
package com.draderix.batteryrechargethree.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draderix.batteryrechargethree.R;

/**
 * Wires PlayListActivity's views and its back and collect clicks to activity_play_list.
 */
public class PlayListActivity_ViewBinding implements Unbinder {
  private PlayListActivity target;

  private View viewBack;

  private View viewCollect;

  @UiThread
  public PlayListActivity_ViewBinding(final PlayListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vvPlayList = Utils.findRequiredViewAsType(source, R.id.vv_play_list, "field 'vvPlayList'", VideoView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_play_list_cover, "field 'ivCover'", ImageView.class);
    target.tvTotalUser = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_user, "field 'tvTotalUser'", TextView.class);
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_play_list_collect_count, "field 'tvCollectCount'", TextView.class);
    // Both clicked views are looked up only for their listeners, so they are not written into the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_list_collect, "method 'clickCollect'");
    viewCollect = view;
    // Debouncing drops a repeat tap that comes before the main loop runs again. Later taps still
    // reach clickCollect, whose lookup keeps a second collect row from being added.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.vvPlayList = null;
    target.ivCover = null;
    target.tvTotalUser = null;
    target.tvCollectCount = null;

    // Removing the listeners drops the anonymous classes that captured target, so the views stop
    // keeping the activity reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCollect.setOnClickListener(null);
    viewCollect = null;
  }
}
