/*
 * Connects AddSpecialFragment's fields to the views of its inflated layout and wires up its click
 * handling. The constructor finds each view by id, fails with an exception if a required view is
 * missing or has the wrong type, and sends clicks on the logo picker, background picker, expiry
 * field and submit button to onViewClicked. unbind reverses all of this and can run only once per
 * binding.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddSpecialFragment_ViewBinding implements Unbinder {
  private AddSpecialFragment target;

  /**
   * Kept so that unbind can detach the click listeners from these four views.
   */
  private View pickLogoView;

  private View pickBackView;

  private View etExpiryView;

  private View btnSubmitView;

  @UiThread
  public AddSpecialFragment_ViewBinding(final AddSpecialFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when the id is absent from the layout or the
    // view is not of the requested type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.pick_logo, "field 'pickLogo' and method 'onViewClicked'");
    target.pickLogo = Utils.castView(view, R.id.pick_logo, "field 'pickLogo'", ImageView.class);
    pickLogoView = view;
    // The debouncing listener ignores clicks that arrive before its re-enable post has run on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_back, "field 'pickBack' and method 'onViewClicked'");
    target.pickBack = Utils.castView(view, R.id.pick_back, "field 'pickBack'", ImageView.class);
    pickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinrRestroList = Utils.findRequiredViewAsType(source, R.id.spinrRestroList, "field 'spinrRestroList'", Spinner.class);
    target.frame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frame'", FrameLayout.class);
    target.etCampaignName = Utils.findRequiredViewAsType(source, R.id.etCampaignName, "field 'etCampaignName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.etExpiry, "field 'etExpiry' and method 'onViewClicked'");
    target.etExpiry = Utils.castView(view, R.id.etExpiry, "field 'etExpiry'", EditText.class);
    etExpiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSpecials = Utils.findRequiredViewAsType(source, R.id.etSpecials, "field 'etSpecials'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    AddSpecialFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment must not touch these views after onDestroyView.
    target.imgBack = null;
    target.imgLogo = null;
    target.pickLogo = null;
    target.pickBack = null;
    target.spinrRestroList = null;
    target.frame = null;
    target.etCampaignName = null;
    target.etExpiry = null;
    target.etSpecials = null;
    target.scrollView = null;
    target.btnSubmit = null;

    // Removes the listeners so these views no longer reach the fragment through the click
    // callbacks.
    pickLogoView.setOnClickListener(null);
    pickLogoView = null;
    pickBackView.setOnClickListener(null);
    pickBackView = null;
    etExpiryView.setOnClickListener(null);
    etExpiryView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
