/*
 * Inflates or binds upgrade_to_senior_captain_detail_activity and exposes fifteen of its views as
 * public final fields. The fields are set once through the constructor.
 * UpgradeToSeniorCaptainDetailActivityBindingImpl finds each view by id and passes them in the
 * order of the parameters, which is alphabetical by field name and not slot order. The inflate and
 * bind overloads all use that one layout id, and the shorter ones fill in the default component.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for R.layout.upgrade_to_senior_captain_detail_activity: the remaining days, the two
 * targets, the agreement check box and the pay button.
 */
public abstract class UpgradeToSeniorCaptainDetailActivityBinding extends ViewDataBinding {
  /**
   * Filled from slot 14, the view with R.id.agreement_tv.
   */
  @NonNull
  public final TextView agreementTv;

  /**
   * Filled from slot 15, the last slot, which holds the view with R.id.btn_pay.
   */
  @NonNull
  public final Button btnPay;

  /**
   * Filled from slot 13, the view with R.id.checkbox.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView commissionDetails;

  /**
   * Filled from slot 1, the first child slot after the root.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * A LinearLayout taken from slot 4. The implementation's cast requires the layout to declare
   * that type.
   */
  @NonNull
  public final LinearLayout remainingDaysLl;

  /**
   * Filled from slot 3, the view with R.id.remaining_text.
   */
  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TextView tvCaptainDetails;

  @NonNull
  public final TextView tvCaptainStatus;

  @NonNull
  public final TextView tvCommissionStatus;

  /**
   * tvDay1, tvDay2 and tvDay3 come from consecutive slots 5, 6 and 7.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  /**
   * Filled from slot 2, the view with R.id.tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewBenefits;

  /**
   * The parameter order is fixed, because the implementation passes views by position. Reordering
   * these parameters means reordering its arguments, and a mismatch between two TextViews would
   * compile but bind the wrong view.
   */
  protected UpgradeToSeniorCaptainDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreementTv, Button btnPay, CheckBox checkbox,
      TextView commissionDetails, ImageView ivBack, LinearLayout remainingDaysLl,
      TextView remainingText, TextView tvCaptainDetails, TextView tvCaptainStatus,
      TextView tvCommissionStatus, TextView tvDay1, TextView tvDay2, TextView tvDay3,
      TextView tvTitle, TextView tvViewBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTv = agreementTv;
    this.btnPay = btnPay;
    this.checkbox = checkbox;
    this.commissionDetails = commissionDetails;
    this.ivBack = ivBack;
    this.remainingDaysLl = remainingDaysLl;
    this.remainingText = remainingText;
    this.tvCaptainDetails = tvCaptainDetails;
    this.tvCaptainStatus = tvCaptainStatus;
    this.tvCommissionStatus = tvCommissionStatus;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvTitle = tvTitle;
    this.tvViewBenefits = tvViewBenefits;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static UpgradeToSeniorCaptainDetailActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeToSeniorCaptainDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.upgrade_to_senior_captain_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static UpgradeToSeniorCaptainDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeToSeniorCaptainDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the caller adds the root.
    return ViewDataBinding.<UpgradeToSeniorCaptainDetailActivityBinding>inflateInternal(inflater, R.layout.upgrade_to_senior_captain_detail_activity, null, false, component);
  }

  /**
   * The view must be the root of a upgrade_to_senior_captain_detail_activity layout for the cast to hold.
   */
  public static UpgradeToSeniorCaptainDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeToSeniorCaptainDetailActivityBinding bind(@NonNull View view, Object component) {
    // The lookup is keyed on this layout's id, and the cast narrows the result.
    return (UpgradeToSeniorCaptainDetailActivityBinding)bind(component, view, R.layout.upgrade_to_senior_captain_detail_activity);
  }
}
