/*
 * Declares the binding type for custom_row_customer_transactions, exposing a status ImageView and
 * seven TextViews as public final fields. The generated subclass maps the layout by view id and
 * passes those views to the protected constructor in a fixed order. Static factories inflate the
 * layout, or wrap an existing view of it, and return the subclass that the mapper links to that
 * layout id. No variables are declared, so callers fill each row directly through these fields.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of custom_row_customer_transactions: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class CustomRowCustomerTransactionsBinding extends ViewDataBinding {
  /**
   * The only field that is not a TextView; the subclass casts its slot to ImageView.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPackageType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionFor;

  @NonNull
  public final TextView tvTransactionId;

  /**
   * Views arrive in alphabetical field order, with ivStatus first; the subclass casts must follow
   * this order exactly, or a view is assigned to the wrong field.
   */
  protected CustomRowCustomerTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, TextView tvAmount, TextView tvCustomerName,
      TextView tvDate, TextView tvPackageType, TextView tvStatus, TextView tvTransactionFor,
      TextView tvTransactionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvAmount = tvAmount;
    this.tvCustomerName = tvCustomerName;
    this.tvDate = tvDate;
    this.tvPackageType = tvPackageType;
    this.tvStatus = tvStatus;
    this.tvTransactionFor = tvTransactionFor;
    this.tvTransactionId = tvTransactionId;
  }

  @NonNull
  public static CustomRowCustomerTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the app-wide default binding component. With attachToRoot false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRowCustomerTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding through the mapper for custom_row_customer_transactions; the cast depends
    // on that mapping.
    return ViewDataBinding.<CustomRowCustomerTransactionsBinding>inflateInternal(inflater, R.layout.custom_row_customer_transactions,
        root, attachToRoot, component);
  }

  @NonNull
  public static CustomRowCustomerTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRowCustomerTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomRowCustomerTransactionsBinding>inflateInternal(inflater, R.layout.custom_row_customer_transactions,
        null, false, component);
  }

  public static CustomRowCustomerTransactionsBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must come from custom_row_customer_transactions.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomRowCustomerTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which implementation the mapper builds.
    return (CustomRowCustomerTransactionsBinding)bind(component, view, R.layout.custom_row_customer_transactions);
  }
}
