/*
 * A ButterKnife binding that finds RegistrationActivity's annotated views by id and casts them to
 * their field types. Clicks on the mobile text view and the continue button both go to
 * onViewClicked. Views are looked up in the activity's decor view unless a source view is passed
 * in. unbind nulls the fields and removes both click listeners, and it can run only once.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  /**
   * Kept so unbind can remove the click listener from the mobile text view.
   */
  private View view7f0801ba;

  /**
   * Kept so unbind can remove the click listener from the continue button.
   */
  private View view7f080030;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and puts
    // the quoted field name in the message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.etUsername, "field 'etUsername'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvMobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    view7f0801ba = view;
    // The debouncing listener ignores further clicks until the main thread runs its re-enable
    // step, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etConfPassword = Utils.findRequiredViewAsType(source, R.id.etConfPassword, "field 'etConfPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnContinue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btnContinue, "field 'btnContinue'", Button.class);
    view7f080030 = view;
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
    RegistrationActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.etUsername = null;
    target.etEmail = null;
    target.tvMobile = null;
    target.etPassword = null;
    target.etConfPassword = null;
    target.btnContinue = null;

    view7f0801ba.setOnClickListener(null);
    view7f0801ba = null;
    view7f080030.setOnClickListener(null);
    view7f080030 = null;
  }
}
