/*
 * Gives typed, non-null handles to the six text views of the pending_bill_item layout, so callers
 * can fill in bill and customer values without looking views up by id. The static inflate methods
 * create the layout, and the bind methods wrap a view that is already inflated. Each short
 * overload adds DataBindingUtil's default component and calls the deprecated overload, which asks
 * ViewDataBinding for the binding of R.layout.pending_bill_item. The fields are final and set once
 * in the constructor, so a binding always refers to the views of one inflation.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for one pending bill row; the adapter fills every text.
 */
public abstract class PendingBillItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView billNo;

  @NonNull
  public final TextView collDate;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillId;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * A subclass passes views it has already found in the inflated tree. The parameters follow the
   * field names, not the order of the views in the layout.
   */
  protected PendingBillItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billNo, TextView collDate, TextView tvBillAmount, TextView tvBillId,
      TextView tvCustomerId, TextView tvCustomerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billNo = billNo;
    this.collDate = collDate;
    this.tvBillAmount = tvBillAmount;
    this.tvBillId = tvBillId;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerName = tvCustomerName;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static PendingBillItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingBillItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends either here or in the parentless form below, and both name the same
    // layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.pending_bill_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static PendingBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PendingBillItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The explicit type witness fixes the generic result of inflateInternal to this binding class.
    return ViewDataBinding.<PendingBillItemBinding>inflateInternal(inflater, R.layout.pending_bill_item, null, false, component);
  }

  /**
   * The view must be the root of a pending_bill_item layout for the cast to hold.
   */
  public static PendingBillItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingBillItemBinding bind(@NonNull View view, Object component) {
    return (PendingBillItemBinding)bind(component, view, R.layout.pending_bill_item);
  }
}
