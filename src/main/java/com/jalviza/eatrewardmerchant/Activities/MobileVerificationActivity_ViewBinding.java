/*
 * Wires three views of MobileVerificationActivity (btnContinue, btnSendOtp and tvResend) to its
 * onViewClicked(View). The clicked view is passed along so the activity can tell them apart. The
 * view fields are kept only so unbind can remove the listeners again.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class MobileVerificationActivity_ViewBinding implements Unbinder {
  private MobileVerificationActivity target;

  private View btnContinueView;

  private View btnSendOtpView;

  private View tvResendView;

  @UiThread
  public MobileVerificationActivity_ViewBinding(MobileVerificationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileVerificationActivity_ViewBinding(final MobileVerificationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under the root; the text names the method in that
    // error message.
    view = Utils.findRequiredView(source, R.id.btnContinue, "method 'onViewClicked'");
    btnContinueView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched, so one tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSendOtp, "method 'onViewClicked'");
    btnSendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResend, "method 'onViewClicked'");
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
    // A second unbind throws; after the first, neither the activity nor the three views is
    // referenced from here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnSendOtpView.setOnClickListener(null);
    btnSendOtpView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
  }
}
