/*
 * Connects a NewRequestFragment's three view fields to views inside an inflated layout, and clears
 * them again on unbind.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class NewRequestFragment_ViewBinding implements Unbinder {
  private NewRequestFragment target;

  @UiThread
  public NewRequestFragment_ViewBinding(NewRequestFragment target, View source) {
    this.target = target;

    // Each lookup finds the id in source and checks its type, failing with the quoted field name
    // if the view is missing or of another type.
    target.recyle_view = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyle_view'", RecyclerView.class);
    target.txvNoDataFound = Utils.findRequiredViewAsType(source, R.id.txvNoDataFound, "field 'txvNoDataFound'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRequestFragment target = this.target;
    // unbind works once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyle_view = null;
    target.txvNoDataFound = null;
    target.progressBar = null;
  }
}
