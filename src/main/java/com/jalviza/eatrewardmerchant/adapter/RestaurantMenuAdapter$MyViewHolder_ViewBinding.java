/*
 * Wires the eight views of one restaurant-menu row into a RestaurantMenuAdapter.MyViewHolder and
 * later detaches them. The constructor looks up each view by id under the inflated row and stores
 * it in the matching holder field, so a missing id or a view of the wrong class fails when the
 * holder is built. unbind drops every reference so the holder no longer holds the row's views, and
 * it can succeed only once per binding.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class RestaurantMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RestaurantMenuAdapter.MyViewHolder target;

  @UiThread
  public RestaurantMenuAdapter$MyViewHolder_ViewBinding(RestaurantMenuAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tvItemName, "field 'tvItemName'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvLunch = Utils.findRequiredViewAsType(source, R.id.tvLunch, "field 'tvLunch'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvTiming = Utils.findRequiredViewAsType(source, R.id.tvTiming, "field 'tvTiming'", TextView.class);
    target.approval_status = Utils.findRequiredViewAsType(source, R.id.approval_status, "field 'approval_status'", TextView.class);
    target.cardViewRestroList = Utils.findRequiredViewAsType(source, R.id.cardViewRestroList, "field 'cardViewRestroList'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantMenuAdapter.MyViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvItemName = null;
    target.iv1 = null;
    target.tvLunch = null;
    target.iv2 = null;
    target.tvTiming = null;
    target.approval_status = null;
    target.cardViewRestroList = null;
  }
}
