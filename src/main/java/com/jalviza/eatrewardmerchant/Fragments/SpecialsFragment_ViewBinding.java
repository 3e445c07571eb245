/*
 * Binds SpecialsFragment's view fields and its fabAdd click handler to the inflated layout;
 * ButterKnife.bind returns this object as the fragment's Unbinder. Required views that are missing
 * or of the wrong type fail at lookup. unbind clears every field and detaches the listener.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class SpecialsFragment_ViewBinding implements Unbinder {
  private SpecialsFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131230866;

  @UiThread
  public SpecialsFragment_ViewBinding(final SpecialsFragment target, View source) {
    this.target = target;

    View view;
    target.recylrSpecials = Utils.findRequiredViewAsType(source, R.id.recylrSpecials, "field 'recylrSpecials'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fabAdd, "field 'fabAdd' and method 'onViewClicked'");
    target.fabAdd = Utils.castView(view, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    view2131230866 = view;
    // The debouncing listener drops a click that comes too soon after another, so one double tap
    // opens only one add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialsFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylrSpecials = null;
    target.fabAdd = null;
    target.etSearch = null;
    target.progressBar = null;

    // Detaching the listener drops its hold on the fragment through target.
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
  }
}
