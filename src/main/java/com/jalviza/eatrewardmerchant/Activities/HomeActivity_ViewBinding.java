/*
 * Binds the home screen's toolbar, navigation bar, content frame and back button into
 * HomeActivity's fields. It routes ivBack clicks to onViewClicked until unbind clears everything.
 * The constructor must run on the UI thread after the layout is set, and unbind may run only once.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * A null value means the bindings were cleared. unbind relies on it to reject a second call.
   */
  private HomeActivity target;

  private View ivBackView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.log_out = Utils.findRequiredViewAsType(source, R.id.log_out, "field 'log_out'", ImageView.class);
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    // Kept so unbind can detach the listener even after target.ivBack is nulled.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This takes effect only until HomeActivity.onCreate sets its own listener on ivBack,
        // which replaces this one.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Fails fast on a repeated unbind instead of calling setOnClickListener on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.log_out = null;
    target.myToolbar = null;
    target.contentFrame = null;
    target.navView = null;
    target.container = null;
    target.ivBack = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
