/*
 * Exposes final, typed references to the five views of the dsh_view_packages_item layout.
 * Inflating with an inflate overload and wrapping an existing view with bind both end in
 * ViewDataBinding. It builds the concrete subclass and passes the located views to the protected
 * constructor, which sets the fields once.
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
 * Typed access to the views of dsh_view_packages_item: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class DshViewPackagesItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setBackgroundColor apply without a cast.
   */
  @NonNull
  public final View headerColor;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBuyNow;

  @NonNull
  public final TextView tvCustomerTransactionCommissionSilver;

  @NonNull
  public final TextView tvPackagesName;

  /**
   * Keeps the views exactly as passed. Four arguments share the type TextView, so their positions
   * must match the subclass's call, or the fields will point at the wrong views.
   */
  protected DshViewPackagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerColor, TextView tvAmount, TextView tvBuyNow,
      TextView tvCustomerTransactionCommissionSilver, TextView tvPackagesName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerColor = headerColor;
    this.tvAmount = tvAmount;
    this.tvBuyNow = tvBuyNow;
    this.tvCustomerTransactionCommissionSilver = tvCustomerTransactionCommissionSilver;
    this.tvPackagesName = tvPackagesName;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters, and the item is returned
   * unattached.
   */
  @NonNull
  public static DshViewPackagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DshViewPackagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DshViewPackagesItemBinding>inflateInternal(inflater, R.layout.dsh_view_packages_item,
        root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters on the layout's root element are not applied to any
   * container.
   */
  @NonNull
  public static DshViewPackagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DshViewPackagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DshViewPackagesItemBinding>inflateInternal(inflater, R.layout.dsh_view_packages_item,
        null, false, component);
  }

  /**
   * The cast holds only for a view inflated from dsh_view_packages_item.
   */
  public static DshViewPackagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DshViewPackagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DshViewPackagesItemBinding)bind(component, view, R.layout.dsh_view_packages_item);
  }
}
