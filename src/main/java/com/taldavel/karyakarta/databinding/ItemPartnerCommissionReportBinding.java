/*
 * Gives typed access to the date, invoice amount and commission text views of the commission
 * report item. The inflate overloads end in inflateInternal and the bind overloads end in the base
 * bind, all with R.layout.item_partner_commission_report, so the layout id decides which binding
 * object comes back.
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
 * Typed access to the views of item_partner_commission_report: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ItemPartnerCommissionReportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceAmount;

  /**
   * Parameter order is tvCommission, tvDate, tvInvoiceAmount; with three TextViews, a swapped
   * argument still compiles.
   */
  protected ItemPartnerCommissionReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommission, TextView tvDate, TextView tvInvoiceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommission = tvCommission;
    this.tvDate = tvDate;
    this.tvInvoiceAmount = tvInvoiceAmount;
  }

  @NonNull
  public static ItemPartnerCommissionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerCommissionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When given with attachToRoot false, root lends layout parameters only; the view is returned
    // unattached.
    return ViewDataBinding.<ItemPartnerCommissionReportBinding>inflateInternal(inflater, R.layout.item_partner_commission_report,
        root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnerCommissionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnerCommissionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root element's layout_ attributes are
    // dropped.
    return ViewDataBinding.<ItemPartnerCommissionReportBinding>inflateInternal(inflater, R.layout.item_partner_commission_report,
        null, false, component);
  }

  public static ItemPartnerCommissionReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartnerCommissionReportBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_partner_commission_report layout for this cast to succeed.
    return (ItemPartnerCommissionReportBinding)bind(component, view, R.layout.item_partner_commission_report);
  }
}
