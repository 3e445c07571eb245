/*
 * Attaches a CuisineTypeAdapter.MyViewHolder to its row view. The constructor finds the name
 * label, the check box and the top layout by id and stores them in the holder's fields. unbind
 * clears them again. Binding has to happen first, and a second unbind throws.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class CuisineTypeAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CuisineTypeAdapter.MyViewHolder target;

  @UiThread
  public CuisineTypeAdapter$MyViewHolder_ViewBinding(CuisineTypeAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from source or the
    // view has another type, so a layout change shows up here.
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tvTypeName, "field 'tvTypeName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.constTop = Utils.findRequiredViewAsType(source, R.id.constTop, "field 'constTop'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuisineTypeAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeName = null;
    target.checkBox = null;
    target.constTop = null;
  }
}
