/*
 * Holds typed references to the views of the new_partner_details_activity layout and to the
 * navigator bound to it. It also offers static factories that inflate that layout or attach to a
 * view tree already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. A concrete subclass fills the view fields through the protected
 * constructor and stores the navigator through setView.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.ui.newpartnerdetails.NewPartnerDetailsNavigator;

public abstract class NewPartnerDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveAndContinue;

  @NonNull
  public final EditText edtShopName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPartner;

  @NonNull
  public final RelativeLayout rlPartnerName;

  @NonNull
  public final RelativeLayout rlShopName;

  /**
   * toolbar is a nested binding of an included layout rather than a View, so its own views are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartnerName;

  /**
   * Last navigator stored by a subclass's setView; it stays null until then, and getView returns
   * it as is.
   */
  protected NewPartnerDetailsNavigator mView;

  /**
   * Each argument is stored once into the final field of the same name with no null check, so the
   * caller must pass views already found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields.
   */
  protected NewPartnerDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveAndContinue, EditText edtShopName, EditText etMobileNumber, EditText etPartner,
      RelativeLayout rlPartnerName, RelativeLayout rlShopName, ToolbarNewBinding toolbar,
      TextView tvMobileNumber, TextView tvName, TextView tvPartnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAndContinue = btnSaveAndContinue;
    this.edtShopName = edtShopName;
    this.etMobileNumber = etMobileNumber;
    this.etPartner = etPartner;
    this.rlPartnerName = rlPartnerName;
    this.rlShopName = rlShopName;
    this.toolbar = toolbar;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvPartnerName = tvPartnerName;
  }

  public abstract void setView(@Nullable NewPartnerDetailsNavigator view);

  @Nullable
  public NewPartnerDetailsNavigator getView() {
    return mView;
  }

  @NonNull
  public static NewPartnerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so this gives the same result as the
    // four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewPartnerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must place getRoot() in a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPartnerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewPartnerDetailsActivityBinding>inflateInternal(inflater, R.layout.new_partner_details_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewPartnerDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewPartnerDetailsActivityBinding>inflateInternal(inflater, R.layout.new_partner_details_activity, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from new_partner_details_activity instead of
   * inflating a new one, so the view passed must be the root of that layout.
   */
  public static NewPartnerDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPartnerDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewPartnerDetailsActivityBinding)bind(component, view, R.layout.new_partner_details_activity);
  }
}
