/*
 * Connects the view fields of BillFragment to views in an inflated layout and wires up the payment
 * button. The constructor looks up every field by id, checks its type, then attaches a click
 * listener that forwards to onViewClicked. unbind reverses all of this and can succeed only once.
 * BillFragment reaches this class through ButterKnife.bind in onCreateView and calls unbind from
 * onDestroyView.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class BillFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private BillFragment target;

  /**
   * Kept so unbind can remove the click listener after target.btnPayment has already been cleared.
   */
  private View btnPaymentView;

  @UiThread
  public BillFragment_ViewBinding(final BillFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing from the layout or the view has another type, so every id below must exist in
    // fragment_bill.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvBookingId = Utils.findRequiredViewAsType(source, R.id.tvBookingId, "field 'tvBookingId'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvNoOfPeople = Utils.findRequiredViewAsType(source, R.id.tvNoOfPeople, "field 'tvNoOfPeople'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tvTableNo = Utils.findRequiredViewAsType(source, R.id.tvTableNo, "field 'tvTableNo'", TextView.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.llEdit, "field 'llEdit'", LinearLayout.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tvBill, "field 'tvBill'", TextView.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tvCustomerPoints = Utils.findRequiredViewAsType(source, R.id.tvCustomerPoints, "field 'tvCustomerPoints'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tvCustomerDiscount = Utils.findRequiredViewAsType(source, R.id.tvCustomerDiscount, "field 'tvCustomerDiscount'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tvTotalPayable = Utils.findRequiredViewAsType(source, R.id.tvTotalPayable, "field 'tvTotalPayable'", TextView.class);
    target.llBill = Utils.findRequiredViewAsType(source, R.id.llBill, "field 'llBill'", LinearLayout.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvPay'", TextView.class);
    target.tvTotalAmt = Utils.findRequiredViewAsType(source, R.id.tvTotalAmt, "field 'tvTotalAmt'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The button is first fetched as a plain View so the same reference can take the listener; the
    // description names both the field and the click method for the error message.
    view = Utils.findRequiredView(source, R.id.btnPayment, "field 'btnPayment' and method 'onViewClicked'");
    target.btnPayment = Utils.castView(view, R.id.btnPayment, "field 'btnPayment'", Button.class);
    btnPaymentView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables it, so a quick double tap opens a single confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFragment target = this.target;
    // A second unbind fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tvBookingId = null;
    target.tv2 = null;
    target.tvName = null;
    target.tv3 = null;
    target.tvDateTime = null;
    target.tv4 = null;
    target.tvNoOfPeople = null;
    target.tv5 = null;
    target.tvTableNo = null;
    target.llEdit = null;
    target.tvBill = null;
    target.frame = null;
    target.tv7 = null;
    target.tvCustomerPoints = null;
    target.tv8 = null;
    target.tvCustomerDiscount = null;
    target.tv9 = null;
    target.tvTotalPayable = null;
    target.llBill = null;
    target.tvPay = null;
    target.tvTotalAmt = null;
    target.llBottom = null;
    target.scrollView = null;
    target.btnPayment = null;

    // Removing the listener stops clicks from reaching a fragment whose views have been released.
    btnPaymentView.setOnClickListener(null);
    btnPaymentView = null;
  }
}
