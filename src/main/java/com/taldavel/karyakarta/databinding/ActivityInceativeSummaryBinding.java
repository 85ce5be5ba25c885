/*
 * Holds typed, final references to the views of the incentive summary layout. These include the
 * view-details and view-KYC buttons, a card, two LinearLayout sections, a progress bar, and the
 * TextViews that show counts, amounts and the approved, settled, unsettled and pending totals. The
 * static inflate and bind methods pass the activity_inceative_summary id to the data binding
 * library. The library constructs the concrete subclass, which fills these fields once through the
 * protected constructor. The toolbar included in this layout has no field here.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class ActivityInceativeSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final Button btnViewKYCs;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout isHide;

  @NonNull
  public final LinearLayout llZonalView;

  @NonNull
  public final ProgressBar progressInce;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvPartnerAccountSetupAmount;

  @NonNull
  public final TextView tvPartnerAccountSetupCount;

  @NonNull
  public final TextView tvPartnerVerificationAmount;

  @NonNull
  public final TextView tvPartnerVerificationCount;

  @NonNull
  public final TextView tvRegionApprovalAmount;

  @NonNull
  public final TextView tvRegionApprovalCount;

  @NonNull
  public final TextView tvTotalApprovedPrice;

  @NonNull
  public final TextView tvTotalPendingEarPrice;

  @NonNull
  public final TextView tvTotalSettledPrice;

  @NonNull
  public final TextView tvUnSettled;

  @NonNull
  public final TextView tvZonalValidationCount;

  /**
   * The argument order must match the order in which the subclass passes its slots. Twelve
   * parameters are TextViews, so swapping two of them compiles but shows an amount in a count
   * label.
   */
  protected ActivityInceativeSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnViewDetails, Button btnViewKYCs, CardView cardView,
      LinearLayout isHide, LinearLayout llZonalView, ProgressBar progressInce, TextView tvOver,
      TextView tvPartnerAccountSetupAmount, TextView tvPartnerAccountSetupCount,
      TextView tvPartnerVerificationAmount, TextView tvPartnerVerificationCount,
      TextView tvRegionApprovalAmount, TextView tvRegionApprovalCount, TextView tvTotalApprovedPrice,
      TextView tvTotalPendingEarPrice, TextView tvTotalSettledPrice, TextView tvUnSettled,
      TextView tvZonalValidationCount) {
    // The concrete subclass passes 0 local fields, so nothing in this binding is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewDetails = btnViewDetails;
    this.btnViewKYCs = btnViewKYCs;
    this.cardView = cardView;
    this.isHide = isHide;
    this.llZonalView = llZonalView;
    this.progressInce = progressInce;
    this.tvOver = tvOver;
    this.tvPartnerAccountSetupAmount = tvPartnerAccountSetupAmount;
    this.tvPartnerAccountSetupCount = tvPartnerAccountSetupCount;
    this.tvPartnerVerificationAmount = tvPartnerVerificationAmount;
    this.tvPartnerVerificationCount = tvPartnerVerificationCount;
    this.tvRegionApprovalAmount = tvRegionApprovalAmount;
    this.tvRegionApprovalCount = tvRegionApprovalCount;
    this.tvTotalApprovedPrice = tvTotalApprovedPrice;
    this.tvTotalPendingEarPrice = tvTotalPendingEarPrice;
    this.tvTotalSettledPrice = tvTotalSettledPrice;
    this.tvUnSettled = tvUnSettled;
    this.tvZonalValidationCount = tvZonalValidationCount;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
   * layout is added to root or only sized by it.
   */
  @NonNull
  public static ActivityInceativeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInceativeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path reaches inflateInternal with the activity_inceative_summary id, either
    // directly or through the default-component overloads.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_inceative_summary, root, attachToRoot, component);
  }

  /**
   * Inflates detached, because the two-argument overload passes a null root and false.
   */
  @NonNull
  public static ActivityInceativeSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInceativeSummaryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_inceative_summary, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static ActivityInceativeSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInceativeSummaryBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view came from activity_inceative_summary.
    return (ActivityInceativeSummaryBinding)bind(component, view, R.layout.activity_inceative_summary);
  }
}
