/*
 * ButterKnife binding for OrderCompleteDetailsFragment. The constructor looks up each view by id
 * under the given root and stores it in the fragment's matching field. unbind later nulls those
 * same fields, so the fragment keeps no references to a discarded view tree. Binding and unbinding
 * work as a pair, and the instance holds the target only between the two calls.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderCompleteDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderCompleteDetailsFragment target;

  /**
   * Runs on the main thread, with source as the root that holds every id below.
   */
  @UiThread
  public OrderCompleteDetailsFragment_ViewBinding(OrderCompleteDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
    // stated class, and it puts the quoted field name in the error message. A layout change that
    // drops or retypes one of these views therefore fails here, at bind time, rather than later.
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.const1 = Utils.findRequiredViewAsType(source, R.id.const1, "field 'const1'", ConstraintLayout.class);
    target.llBill = Utils.findRequiredViewAsType(source, R.id.llBill, "field 'llBill'", LinearLayout.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvTableNo = Utils.findRequiredViewAsType(source, R.id.tvTableNo, "field 'tvTableNo'", TextView.class);
    target.tvNoOfPeople = Utils.findRequiredViewAsType(source, R.id.tvNoOfPeople, "field 'tvNoOfPeople'", TextView.class);
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tvTotalAmt, "field 'tvTotalAmt'", TextView.class);
    target.tvTotalPayable = Utils.findRequiredViewAsType(source, R.id.tvTotalPayable, "field 'tvTotalPayable'", TextView.class);
    target.tvCustomerPoints = Utils.findRequiredViewAsType(source, R.id.tvCustomerPoints, "field 'tvCustomerPoints'", TextView.class);
    target.tvCustomerDiscount = Utils.findRequiredViewAsType(source, R.id.tvCustomerDiscount, "field 'tvCustomerDiscount'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvOrderComplete = Utils.findRequiredViewAsType(source, R.id.tvOrderComplete, "field 'tvOrderComplete'", TextView.class);
  }

  /**
   * Subclasses that override this must call it. The first call clears every field, and a second
   * call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderCompleteDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any further unbind fails at the check
    // above.
    this.target = null;

    target.ll1 = null;
    target.card = null;
    target.const1 = null;
    target.llBill = null;
    target.profileImage = null;
    target.llBottom = null;
    target.frame = null;
    target.scrollView = null;
    target.ivBg = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvTableNo = null;
    target.tvNoOfPeople = null;
    target.tvTotalAmt = null;
    target.tvTotalPayable = null;
    target.tvCustomerPoints = null;
    target.tvCustomerDiscount = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tvPay = null;
    target.tvUserName = null;
    target.tvOrderComplete = null;
  }
}
