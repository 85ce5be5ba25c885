/*
 * Declares the binding type for custom_purchase_details_list, exposing its six TextViews as public
 * final fields. The generated subclass passes them in to the protected constructor after mapping
 * the layout. Static factories inflate the layout or wrap an existing view of it and return the
 * subclass registered for that layout id. Callers fill the texts and listeners through these
 * fields, since the layout declares no variables.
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
 * Typed access to the views of custom_purchase_details_list: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class CustomPurchaseDetailsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDownloadInvoice;

  @NonNull
  public final TextView tvPackageType;

  @NonNull
  public final TextView tvPurchaseRefNo;

  @NonNull
  public final TextView tvTransId;

  /**
   * Views arrive in alphabetical field order, not layout order; the subclass's casts must follow
   * this same parameter order.
   */
  protected CustomPurchaseDetailsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvDateTime, TextView tvDownloadInvoice,
      TextView tvPackageType, TextView tvPurchaseRefNo, TextView tvTransId) {
    // The local field count comes from the subclass; the base class uses it to size its observer
    // list.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDateTime = tvDateTime;
    this.tvDownloadInvoice = tvDownloadInvoice;
    this.tvPackageType = tvPackageType;
    this.tvPurchaseRefNo = tvPurchaseRefNo;
    this.tvTransId = tvTransId;
  }

  @NonNull
  public static CustomPurchaseDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the app-wide default binding component. With attachToRoot false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPurchaseDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding through the mapper for custom_purchase_details_list; the cast depends on
    // that mapping.
    return ViewDataBinding.<CustomPurchaseDetailsListBinding>inflateInternal(inflater, R.layout.custom_purchase_details_list,
        root, attachToRoot, component);
  }

  @NonNull
  public static CustomPurchaseDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPurchaseDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomPurchaseDetailsListBinding>inflateInternal(inflater, R.layout.custom_purchase_details_list,
        null, false, component);
  }

  public static CustomPurchaseDetailsListBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must have been inflated from
    // custom_purchase_details_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPurchaseDetailsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the implementation the mapper creates.
    return (CustomPurchaseDetailsListBinding)bind(component, view, R.layout.custom_purchase_details_list);
  }
}
