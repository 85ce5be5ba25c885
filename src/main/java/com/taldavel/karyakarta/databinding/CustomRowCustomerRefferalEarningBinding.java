/*
 * Declares the binding type for custom_row_customer_refferal_earning, exposing its amount, date
 * and no-transaction TextViews as public final fields. The generated subclass maps the layout and
 * passes those views to the protected constructor. Static factories inflate the layout or wrap an
 * existing view and return the subclass that the mapper links to the layout id. The layout has no
 * variables, so callers set the texts directly through the fields.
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
 * Typed access to the views of custom_row_customer_refferal_earning: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class CustomRowCustomerRefferalEarningBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNoTransaction;

  /**
   * Parameters are in alphabetical field order; the subclass must pass its mapped views in the
   * same order.
   */
  protected CustomRowCustomerRefferalEarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvDate, TextView tvNoTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvNoTransaction = tvNoTransaction;
  }

  @NonNull
  public static CustomRowCustomerRefferalEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the app-wide default binding component. With attachToRoot false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRowCustomerRefferalEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding through the mapper for custom_row_customer_refferal_earning; the cast
    // depends on that mapping.
    return ViewDataBinding.<CustomRowCustomerRefferalEarningBinding>inflateInternal(inflater, R.layout.custom_row_customer_refferal_earning,
        root, attachToRoot, component);
  }

  @NonNull
  public static CustomRowCustomerRefferalEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRowCustomerRefferalEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomRowCustomerRefferalEarningBinding>inflateInternal(inflater, R.layout.custom_row_customer_refferal_earning,
        null, false, component);
  }

  public static CustomRowCustomerRefferalEarningBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must come from custom_row_customer_refferal_earning.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomRowCustomerRefferalEarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the implementation the mapper returns.
    return (CustomRowCustomerRefferalEarningBinding)bind(component, view, R.layout.custom_row_customer_refferal_earning);
  }
}
