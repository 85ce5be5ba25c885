/*
 * Gives typed access to the four text views of the partner commission details item. Instances come
 * either from inflating the layout or from wrapping a view that is already inflated. Every inflate
 * overload ends in inflateInternal and both bind overloads end in the base bind, each with
 * R.layout.item_partner_commission_details, so that layout id picks the concrete binding returned.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of item_partner_commission_details: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ItemPartnerCommissionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvCommision;

  @NonNull
  public final AppCompatTextView tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvPartnerCode;

  @NonNull
  public final AppCompatTextView tvVendorName;

  /**
   * All four views share one type, so a caller that swaps two arguments still compiles but puts
   * the wrong view in the field.
   */
  protected ItemPartnerCommissionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvCommision, AppCompatTextView tvMobileNumber,
      AppCompatTextView tvPartnerCode, AppCompatTextView tvVendorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommision = tvCommision;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPartnerCode = tvPartnerCode;
    this.tvVendorName = tvVendorName;
  }

  @NonNull
  public static ItemPartnerCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last given to DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters; the view is not
    // added to it.
    return ViewDataBinding.<ItemPartnerCommissionDetailsBinding>inflateInternal(inflater, R.layout.item_partner_commission_details,
        root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes of the item's root element are not turned into layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartnerCommissionDetailsBinding>inflateInternal(inflater, R.layout.item_partner_commission_details,
        null, false, component);
  }

  public static ItemPartnerCommissionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartnerCommissionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout.
    return (ItemPartnerCommissionDetailsBinding)bind(component, view, R.layout.item_partner_commission_details);
  }
}
