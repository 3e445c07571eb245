/*
 * Looks up the image, approval label, campaign name, description, second image and expiry views of
 * one special-offer row and stores them in SpecialsAdapter.MyViewHolder. Construction fails if any
 * id is missing or has the wrong class. unbind nulls those six fields and the stored target so the
 * row's views can be released.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class SpecialsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SpecialsAdapter.MyViewHolder target;

  @UiThread
  public SpecialsAdapter$MyViewHolder_ViewBinding(SpecialsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
    target.tvApproved = Utils.findRequiredViewAsType(source, R.id.tvApproved, "field 'tvApproved'", TextView.class);
    target.tvCampaignName = Utils.findRequiredViewAsType(source, R.id.tvCampaignName, "field 'tvCampaignName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvExpiry = Utils.findRequiredViewAsType(source, R.id.tvExpiry, "field 'tvExpiry'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialsAdapter.MyViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
    target.tvApproved = null;
    target.tvCampaignName = null;
    target.tvDesc = null;
    target.iv2 = null;
    target.tvExpiry = null;
  }
}
