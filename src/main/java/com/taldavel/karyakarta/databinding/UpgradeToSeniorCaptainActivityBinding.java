/*
 * Declares the view fields of the upgrade to senior captain screen and the static entry points
 * that inflate or bind its layout. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and chain down to inflateInternal with
 * R.layout.upgrade_to_senior_captain_activity, while the bind overloads go through
 * ViewDataBinding.bind with the same layout. A concrete subclass calls the protected constructor
 * with views already located, and the constructor copies each one into a public final field.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class UpgradeToSeniorCaptainActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonApply;

  @NonNull
  public final Button buttonMakePayment;

  @NonNull
  public final TextView cgstAmount;

  @NonNull
  public final TextView cgstPercenr;

  @NonNull
  public final CardView cvSilver;

  @NonNull
  public final CardView cvSilverPackageDetail;

  @NonNull
  public final CheckBox cvTnc;

  @NonNull
  public final EditText edtReferalCode;

  @NonNull
  public final TextView igstAmount;

  @NonNull
  public final TextView igstPercenr;

  @NonNull
  public final ImageView imgCancelCode;

  @NonNull
  public final LinearLayout llReferralView;

  @NonNull
  public final LinearLayout llSilver;

  @NonNull
  public final LinearLayout llSilverPackageDetail;

  @NonNull
  public final TextView packaeAmount;

  @NonNull
  public final TextView sgstAmount;

  @NonNull
  public final TextView sgstPercenr;

  /**
   * Binding of the included toolbar layout; the constructor reads ivBack and tvTitle from it, so
   * it must be non-null when the constructor runs.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The toolbar's back arrow and title, which the screen reads straight off this binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvAmountSilver;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvCustomerTransactionCommissionSilver;

  @NonNull
  public final TextView tvPtype;

  @NonNull
  public final TextView tvPtypeTitle;

  @NonNull
  public final TextView tvReferralCaptain;

  @NonNull
  public final TextView tvReferralCodeMsg;

  @NonNull
  public final View viewSilver;

  /**
   * Each parameter is stored in the field of the same name; _localFieldCount goes to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected UpgradeToSeniorCaptainActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonApply, Button buttonMakePayment, TextView cgstAmount,
      TextView cgstPercenr, CardView cvSilver, CardView cvSilverPackageDetail, CheckBox cvTnc,
      EditText edtReferalCode, TextView igstAmount, TextView igstPercenr, ImageView imgCancelCode,
      LinearLayout llReferralView, LinearLayout llSilver, LinearLayout llSilverPackageDetail,
      TextView packaeAmount, TextView sgstAmount, TextView sgstPercenr, ToolbarBinding toolbar,
      TextView totalAmount, TextView tvAmountSilver, TextView tvAmountTitle,
      TextView tvCustomerTransactionCommissionSilver, TextView tvPtype, TextView tvPtypeTitle,
      TextView tvReferralCaptain, TextView tvReferralCodeMsg, View viewSilver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApply = buttonApply;
    this.buttonMakePayment = buttonMakePayment;
    this.cgstAmount = cgstAmount;
    this.cgstPercenr = cgstPercenr;
    this.cvSilver = cvSilver;
    this.cvSilverPackageDetail = cvSilverPackageDetail;
    this.cvTnc = cvTnc;
    this.edtReferalCode = edtReferalCode;
    this.igstAmount = igstAmount;
    this.igstPercenr = igstPercenr;
    this.imgCancelCode = imgCancelCode;
    this.llReferralView = llReferralView;
    this.llSilver = llSilver;
    this.llSilverPackageDetail = llSilverPackageDetail;
    this.packaeAmount = packaeAmount;
    this.sgstAmount = sgstAmount;
    this.sgstPercenr = sgstPercenr;
    this.toolbar = toolbar;
    // These two reads dereference toolbar, so a null toolbar throws NullPointerException here
    // before the remaining fields are set.
    this.ivBack = toolbar.ivBack;
    this.tvTitle = toolbar.tvTitle;
    this.totalAmount = totalAmount;
    this.tvAmountSilver = tvAmountSilver;
    this.tvAmountTitle = tvAmountTitle;
    this.tvCustomerTransactionCommissionSilver = tvCustomerTransactionCommissionSilver;
    this.tvPtype = tvPtype;
    this.tvPtypeTitle = tvPtypeTitle;
    this.tvReferralCaptain = tvReferralCaptain;
    this.tvReferralCodeMsg = tvReferralCodeMsg;
    this.viewSilver = viewSilver;
  }

  @NonNull
  public static UpgradeToSeniorCaptainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeToSeniorCaptainActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static UpgradeToSeniorCaptainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is only used for layout parameters unless attachToRoot is true, in which case the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpgradeToSeniorCaptainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates upgrade_to_senior_captain_activity and returns its binding typed as this class;
    // every inflate overload ends here.
    return ViewDataBinding.<UpgradeToSeniorCaptainActivityBinding>inflateInternal(inflater, R.layout.upgrade_to_senior_captain_activity, root, attachToRoot, component);
  }

  public static UpgradeToSeniorCaptainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeToSeniorCaptainActivityBinding bind(@NonNull View view,
      Object component) {
    // Returns this binding for a view inflated from upgrade_to_senior_captain_activity, casting
    // the result of ViewDataBinding.bind.
    return (UpgradeToSeniorCaptainActivityBinding)bind(component, view, R.layout.upgrade_to_senior_captain_activity);
  }
}
