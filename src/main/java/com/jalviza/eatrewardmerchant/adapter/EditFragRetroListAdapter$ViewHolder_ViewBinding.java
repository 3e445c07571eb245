/*
 * Attaches an EditFragRetroListAdapter.ViewHolder to its row view by finding the address label by
 * id and storing it in the holder. unbind clears that field and the held target, and it throws if
 * called again afterwards.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class EditFragRetroListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditFragRetroListAdapter.ViewHolder target;

  @UiThread
  public EditFragRetroListAdapter$ViewHolder_ViewBinding(EditFragRetroListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a TextView.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFragRetroListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
  }
}
