/*
 * Gives typed access to the partner name, code, mobile number and amount text views of the partner
 * commission detail layout. Each inflate overload ends in inflateInternal and each bind overload
 * ends in the base bind, both keyed by R.layout.layout_partner_commission_detail. The default
 * component is filled in when the caller gives none.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of layout_partner_commission_detail: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class LayoutPartnerCommissionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPartnerAmount;

  @NonNull
  public final TextView tvPartnerCode;

  @NonNull
  public final TextView tvPartnerName;

  /**
   * Parameter order is tvMobileNumber, tvPartnerAmount, tvPartnerCode, tvPartnerName; all are
   * TextViews, so an argument swap compiles and puts the wrong view in a field.
   */
  protected LayoutPartnerCommissionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMobileNumber, TextView tvPartnerAmount,
      TextView tvPartnerCode, TextView tvPartnerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMobileNumber = tvMobileNumber;
    this.tvPartnerAmount = tvPartnerAmount;
    this.tvPartnerCode = tvPartnerCode;
    this.tvPartnerName = tvPartnerName;
  }

  @NonNull
  public static LayoutPartnerCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPartnerCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<LayoutPartnerCommissionDetailBinding>inflateInternal(inflater, R.layout.layout_partner_commission_detail,
        root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPartnerCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPartnerCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPartnerCommissionDetailBinding>inflateInternal(inflater, R.layout.layout_partner_commission_detail,
        null, false, component);
  }

  public static LayoutPartnerCommissionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPartnerCommissionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_partner_commission_detail layout for the cast to hold.
    return (LayoutPartnerCommissionDetailBinding)bind(component, view, R.layout.layout_partner_commission_detail);
  }
}
