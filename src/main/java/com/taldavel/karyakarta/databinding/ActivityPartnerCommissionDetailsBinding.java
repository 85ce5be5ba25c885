/*
 * Declares the typed view holder for activity_partner_commission_details. It exposes a card, three
 * text views, a recycler view, an app bar and two nested bindings: the included toolbar and the
 * included partner commission detail layout. inflate and bind resolve through ViewDataBinding for
 * R.layout.activity_partner_commission_details, and the overloads without a component use
 * DataBindingUtil's default component. Fields are set once by the constructor, which the concrete
 * subclass calls with the views it found in the inflated tree.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.taldavel.karyakarta.R;

public abstract class ActivityPartnerCommissionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMonthlyReportView;

  /**
   * This field is a nested binding rather than a view, so the included layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final LayoutPartnerCommissionDetailBinding partnerCommissionDetailLayout;

  @NonNull
  public final RecyclerView rvPartnerCommissionReport;

  @NonNull
  public final ToolbarBinding toolbarHeader;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvAchievement;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvInvoiceAmount;

  /**
   * The three trailing AppCompatTextView parameters share a type, so the subclass must pass them
   * in exactly this order: achievement, date, invoice amount. A swap would compile and show text
   * in the wrong view.
   */
  protected ActivityPartnerCommissionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMonthlyReportView,
      LayoutPartnerCommissionDetailBinding partnerCommissionDetailLayout,
      RecyclerView rvPartnerCommissionReport, ToolbarBinding toolbarHeader,
      AppBarLayout toolbarLayout, AppCompatTextView tvAchievement, AppCompatTextView tvDate,
      AppCompatTextView tvInvoiceAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMonthlyReportView = cvMonthlyReportView;
    this.partnerCommissionDetailLayout = partnerCommissionDetailLayout;
    this.rvPartnerCommissionReport = rvPartnerCommissionReport;
    this.toolbarHeader = toolbarHeader;
    this.toolbarLayout = toolbarLayout;
    this.tvAchievement = tvAchievement;
    this.tvDate = tvDate;
    this.tvInvoiceAmount = tvInvoiceAmount;
  }

  @NonNull
  public static ActivityPartnerCommissionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root nothing is attached, and the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityPartnerCommissionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerCommissionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerCommissionDetailsBinding>inflateInternal(inflater, R.layout.activity_partner_commission_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerCommissionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerCommissionDetailsBinding>inflateInternal(inflater, R.layout.activity_partner_commission_details, null, false, component);
  }

  /**
   * Use this on a view already inflated from activity_partner_commission_details. The overload
   * below casts the binder looked up for that layout id.
   */
  public static ActivityPartnerCommissionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerCommissionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPartnerCommissionDetailsBinding)bind(component, view, R.layout.activity_partner_commission_details);
  }
}
