/*
 * Binds the username and OTP screen's views by looking each id up under a root view, storing it in
 * the activity's fields and sending clicks on Continue and Resend to one handler. The constructor
 * must run on the UI thread after the activity's layout is set. A missing or wrongly typed view
 * makes ButterKnife throw there. unbind reverses the work and may run only once.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class EnterUsernameActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind sets it to null, and a second unbind sees null and
   * throws.
   */
  private EnterUsernameActivity target;

  /**
   * Kept so unbind can remove the listener from the exact view it was set on, after the activity's
   * field is already cleared.
   */
  private View btnContinueView;

  private View tvResendView;

  @UiThread
  public EnterUsernameActivity_ViewBinding(EnterUsernameActivity target) {
    // Searches from the window's decor view, so setContentView must have been called before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterUsernameActivity_ViewBinding(final EnterUsernameActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvEnterUsername = Utils.findRequiredViewAsType(source, R.id.tvEnterUsername, "field 'tvEnterUsername'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    // The view is found once and then cast, so the same instance is stored in the field and gets
    // the listener.
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // The debouncing listener skips a click that arrives while another click is still being
    // handled, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Continue and Resend both call onViewClicked(View), so the activity must tell them apart
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.etOt1 = Utils.findRequiredViewAsType(source, R.id.etOt1, "field 'etOt1'", EditText.class);
    target.etOt2 = Utils.findRequiredViewAsType(source, R.id.etOt2, "field 'etOt2'", EditText.class);
    target.etOt3 = Utils.findRequiredViewAsType(source, R.id.etOt3, "field 'etOt3'", EditText.class);
    target.etOt4 = Utils.findRequiredViewAsType(source, R.id.etOt4, "field 'etOt4'", EditText.class);
    target.etOt5 = Utils.findRequiredViewAsType(source, R.id.etOt5, "field 'etOt5'", EditText.class);
    target.etOt6 = Utils.findRequiredViewAsType(source, R.id.etOt6, "field 'etOt6'", EditText.class);
    target.llOtp = Utils.findRequiredViewAsType(source, R.id.llOtp, "field 'llOtp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvResend, "field 'tvResend' and method 'onViewClicked'");
    target.tvResend = Utils.castView(view, R.id.tvResend, "field 'tvResend'", TextView.class);
    tvResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterUsernameActivity target = this.target;
    // Guard against a double unbind, which would otherwise null already-null fields and call
    // setOnClickListener on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.tvEnterUsername = null;
    target.linearLayout = null;
    target.etUsername = null;
    target.btnContinue = null;
    target.etOt1 = null;
    target.etOt2 = null;
    target.etOt3 = null;
    target.etOt4 = null;
    target.etOt5 = null;
    target.etOt6 = null;
    target.llOtp = null;
    target.tvResend = null;

    // Dropping the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through the views.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
  }
}
