/*
 * Looks up each action and detail view of a ConfirmedAdapter.MyViewHolder row by resource id
 * inside the row's root view and assigns it to the matching holder field. unbind later nulls those
 * fields again. The constructor fills every field, and unbind can succeed only once per binding.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class ConfirmedAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by the first unbind call, which is how a repeated
   * unbind is detected.
   */
  private ConfirmedAdapter.MyViewHolder target;

  @UiThread
  public ConfirmedAdapter$MyViewHolder_ViewBinding(ConfirmedAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source layout or the view found
    // is not a TextView; the quoted field name goes into that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCheckIn = Utils.findRequiredViewAsType(source, R.id.tvCheckIn, "field 'tvCheckIn'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", TextView.class);
    target.tvBill = Utils.findRequiredViewAsType(source, R.id.tvBill, "field 'tvBill'", TextView.class);
    target.tvOrderComplete = Utils.findRequiredViewAsType(source, R.id.tvOrderComplete, "field 'tvOrderComplete'", TextView.class);
    target.tvTable = Utils.findRequiredViewAsType(source, R.id.tvTable, "field 'tvTable'", TextView.class);
    target.tvOrderCancle = Utils.findRequiredViewAsType(source, R.id.tvOrderCancle, "field 'tvOrderCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmedAdapter.MyViewHolder target = this.target;
    // A second unbind call throws here because the first one already cleared target, so each
    // holder's fields are nulled exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvNumber = null;
    target.tvCheckIn = null;
    target.tvOrder = null;
    target.tvBill = null;
    target.tvOrderComplete = null;
    target.tvTable = null;
    target.tvOrderCancle = null;
  }
}
