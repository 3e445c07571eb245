/*
 * Connects a NotificationFragment's recylrNoti and progressBar fields to views in the inflated
 * layout, and nulls them on unbind.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    // A missing view or one of another type makes the lookup fail, naming the field in the
    // message.
    target.recylrNoti = Utils.findRequiredViewAsType(source, R.id.recylrNoti, "field 'recylrNoti'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylrNoti = null;
    target.progressBar = null;
  }
}
