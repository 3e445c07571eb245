/*
 * Attaches a MenuImageAdapter.MyViewHolder to its row view. The constructor finds the menu image
 * view by id and stores it, throwing if the view is missing or has another type. unbind clears it
 * and throws on a second call.
 */
package com.jalviza.eatrewardmerchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

public class MenuImageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MenuImageAdapter.MyViewHolder target;

  @UiThread
  public MenuImageAdapter$MyViewHolder_ViewBinding(MenuImageAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.ivMenu, "field 'ivMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuImageAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMenu = null;
  }
}
