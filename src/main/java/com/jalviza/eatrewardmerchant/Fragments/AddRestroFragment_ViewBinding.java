/*
 * Connects an AddRestroFragment's view fields and its single Click handler to the views of an
 * inflated layout, and undoes that link on unbind. The constructor looks up each view by resource
 * id inside source, casts it to the field's type and stores it in the fragment. Nine of the views
 * also get a debouncing click listener that forwards to target.Click, and those nine are kept in
 * private fields here. unbind may run at most once; it clears the fragment's view fields and
 * detaches all nine listeners.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalviza.eatrewardmerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddRestroFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private AddRestroFragment target;

  /**
   * Kept only so unbind can remove the listener; this view and the next six are both fragment
   * fields and click targets, while pickLogoView and pickBackView are click targets with no
   * fragment field.
   */
  private View txtTimimgView;

  private View txtPickMapView;

  private View btnUploadView;

  private View tvSelectCountryView;

  private View tvCuisineTypeView;

  private View tvRestroTypeView;

  private View btnSubmitView;

  private View pickLogoView;

  private View pickBackView;

  /**
   * Must run on the UI thread with a source that already contains every id listed below;
   * findRequiredView throws if any id is missing, so a layout change that drops one of them fails
   * here rather than later.
   */
  @UiThread
  public AddRestroFragment_ViewBinding(final AddRestroFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw View so that one object can be cast into
    // the fragment field and also kept for unbind.
    View view;
    target.et_retro_name = Utils.findRequiredViewAsType(source, R.id.et_retro_name, "field 'et_retro_name'", EditText.class);
    // The field spn_food_cusiness is bound to the layout id spn_food, so renaming either side
    // needs this line changed too.
    target.spn_food_cusiness = Utils.findRequiredViewAsType(source, R.id.spn_food, "field 'spn_food_cusiness'", Spinner.class);
    target.spn_restro_type = Utils.findRequiredViewAsType(source, R.id.spn_restro_type, "field 'spn_restro_type'", Spinner.class);
    target.spn_county_type = Utils.findRequiredViewAsType(source, R.id.spn_county_type, "field 'spn_county_type'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.txt_timimg, "field 'txt_timimg' and method 'Click'");
    target.txt_timimg = Utils.castView(view, R.id.txt_timimg, "field 'txt_timimg'", TextView.class);
    txtTimimgView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // runs a posted reset, so a quick double tap calls Click once; each listener passes the tapped
    // view to the one Click method shared by all nine views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tx_url = Utils.findRequiredViewAsType(source, R.id.tx_url, "field 'tx_url'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_pick_map, "field 'txt_pick_map' and method 'Click'");
    target.txt_pick_map = Utils.castView(view, R.id.txt_pick_map, "field 'txt_pick_map'", TextView.class);
    txtPickMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btn_upload' and method 'Click'");
    target.btn_upload = Utils.castView(view, R.id.btn_upload, "field 'btn_upload'", Button.class);
    btnUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.recyle_view = Utils.findRequiredViewAsType(source, R.id.recyle_view, "field 'recyle_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvSelectCountry, "field 'tvSelectCountry' and method 'Click'");
    target.tvSelectCountry = Utils.castView(view, R.id.tvSelectCountry, "field 'tvSelectCountry'", TextView.class);
    tvSelectCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCuisineType, "field 'tvCuisineType' and method 'Click'");
    target.tvCuisineType = Utils.castView(view, R.id.tvCuisineType, "field 'tvCuisineType'", TextView.class);
    tvCuisineTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRestroType, "field 'tvRestroType' and method 'Click'");
    target.tvRestroType = Utils.castView(view, R.id.tvRestroType, "field 'tvRestroType'", TextView.class);
    tvRestroTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The layout id is btn_submit but the field is btnSubmit; the description string names the
    // field, and that text is what appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'Click'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.spnPriceRange = Utils.findRequiredViewAsType(source, R.id.spn_price_range, "field 'spnPriceRange'", Spinner.class);
    // pick_logo and pick_back have no fragment field; only their listener is attached, and the
    // view is stored solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.pick_logo, "method 'Click'");
    pickLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pick_back, "method 'Click'");
    pickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the null check and the clearing act on one reference; setting
    // this.target to null before any clearing makes a second unbind call throw instead of touching
    // the fragment again.
    AddRestroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor set, so after this point the fragment holds none of
    // the bound views.
    target.et_retro_name = null;
    target.spn_food_cusiness = null;
    target.spn_restro_type = null;
    target.spn_county_type = null;
    target.txt_timimg = null;
    target.et_address = null;
    target.tx_url = null;
    target.txt_pick_map = null;
    target.img_back = null;
    target.img_logo = null;
    target.btn_upload = null;
    target.recyle_view = null;
    target.tvSelectCountry = null;
    target.tvCuisineType = null;
    target.tvRestroType = null;
    target.btnSubmit = null;
    target.spnPriceRange = null;

    // Each listener is removed before its reference is dropped, because every anonymous listener
    // captures target and would otherwise keep the fragment reachable from the view.
    txtTimimgView.setOnClickListener(null);
    txtTimimgView = null;
    txtPickMapView.setOnClickListener(null);
    txtPickMapView = null;
    btnUploadView.setOnClickListener(null);
    btnUploadView = null;
    tvSelectCountryView.setOnClickListener(null);
    tvSelectCountryView = null;
    tvCuisineTypeView.setOnClickListener(null);
    tvCuisineTypeView = null;
    tvRestroTypeView.setOnClickListener(null);
    tvRestroTypeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    pickLogoView.setOnClickListener(null);
    pickLogoView = null;
    pickBackView.setOnClickListener(null);
    pickBackView = null;
  }
}
