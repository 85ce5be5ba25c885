/*
 * Declares the typed view holder for activity_payment_summary, exposing 26 views plus the included
 * toolbar binding. The views are four numbered LinearLayout rows inside a container, four numbered
 * image views, a label and a processing-charge text for each of four modes, and a wallet group
 * with a CheckBox, a RelativeLayout and balance texts. It also holds a total text, a recycler
 * view, a card, a payment button and a progress bar. inflate and bind resolve through
 * ViewDataBinding for R.layout.activity_payment_summary, with DataBindingUtil's default component
 * when none is given.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;

public abstract class ActivityPaymentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTv;

  /**
   * Typed as CheckBox, so its state is read with isChecked, even though the cv prefix names a
   * CardView elsewhere in these bindings.
   */
  @NonNull
  public final CheckBox cvWallet;

  /**
   * Four numbered image views. Nothing in this class ties each one to the row with the same
   * number, so check the layout before assuming a pairing.
   */
  @NonNull
  public final ImageView ivCheckBox1;

  @NonNull
  public final ImageView ivCheckBox2;

  @NonNull
  public final ImageView ivCheckBox3;

  @NonNull
  public final ImageView ivCheckBox4;

  /**
   * Four numbered rows. llPaymentModeContainer below is a separate field, and this class does not
   * fix which mode each row holds.
   */
  @NonNull
  public final LinearLayout llPaymentMode1;

  @NonNull
  public final LinearLayout llPaymentMode2;

  @NonNull
  public final LinearLayout llPaymentMode3;

  @NonNull
  public final LinearLayout llPaymentMode4;

  @NonNull
  public final LinearLayout llPaymentModeContainer;

  @NonNull
  public final TextView netBankingTv;

  /**
   * No adapter or layout manager is set by this class, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView payRecyclerView;

  @NonNull
  public final Button paymentBtn;

  @NonNull
  public final CardView paymentCardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlWalletView;

  @NonNull
  public final ToolbarBinding toolbarHeader;

  /**
   * There is one processing-charge text per mode (card, net banking, UPI, wallet), each separate
   * from that mode's label field (cardTv, netBankingTv, upiTv, walletTv).
   */
  @NonNull
  public final TextView tvCardPaymentModeProcessingCharges;

  @NonNull
  public final TextView tvNetbankingPaymentModeProcessingCharges;

  @NonNull
  public final AppCompatTextView tvTotalAmountToPay;

  @NonNull
  public final TextView tvUpiPaymentModeProcessingCharges;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletBalanceTitle;

  @NonNull
  public final TextView tvWalletPaymentModeProcessingCharges;

  @NonNull
  public final TextView upiTv;

  @NonNull
  public final TextView walletTv;

  /**
   * Parameters follow the field order, which is alphabetical by name. Most are TextView or
   * LinearLayout, so a positional mistake in the subclass's call still compiles and silently binds
   * the wrong view.
   */
  protected ActivityPaymentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTv, CheckBox cvWallet, ImageView ivCheckBox1, ImageView ivCheckBox2,
      ImageView ivCheckBox3, ImageView ivCheckBox4, LinearLayout llPaymentMode1,
      LinearLayout llPaymentMode2, LinearLayout llPaymentMode3, LinearLayout llPaymentMode4,
      LinearLayout llPaymentModeContainer, TextView netBankingTv, RecyclerView payRecyclerView,
      Button paymentBtn, CardView paymentCardView, ProgressBar progressBar,
      RelativeLayout rlWalletView, ToolbarBinding toolbarHeader,
      TextView tvCardPaymentModeProcessingCharges,
      TextView tvNetbankingPaymentModeProcessingCharges, AppCompatTextView tvTotalAmountToPay,
      TextView tvUpiPaymentModeProcessingCharges, TextView tvWalletBalance,
      TextView tvWalletBalanceTitle, TextView tvWalletPaymentModeProcessingCharges,
      TextView upiTv, TextView walletTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTv = cardTv;
    this.cvWallet = cvWallet;
    this.ivCheckBox1 = ivCheckBox1;
    this.ivCheckBox2 = ivCheckBox2;
    this.ivCheckBox3 = ivCheckBox3;
    this.ivCheckBox4 = ivCheckBox4;
    this.llPaymentMode1 = llPaymentMode1;
    this.llPaymentMode2 = llPaymentMode2;
    this.llPaymentMode3 = llPaymentMode3;
    this.llPaymentMode4 = llPaymentMode4;
    this.llPaymentModeContainer = llPaymentModeContainer;
    this.netBankingTv = netBankingTv;
    this.payRecyclerView = payRecyclerView;
    this.paymentBtn = paymentBtn;
    this.paymentCardView = paymentCardView;
    this.progressBar = progressBar;
    this.rlWalletView = rlWalletView;
    this.toolbarHeader = toolbarHeader;
    this.tvCardPaymentModeProcessingCharges = tvCardPaymentModeProcessingCharges;
    this.tvNetbankingPaymentModeProcessingCharges = tvNetbankingPaymentModeProcessingCharges;
    this.tvTotalAmountToPay = tvTotalAmountToPay;
    this.tvUpiPaymentModeProcessingCharges = tvUpiPaymentModeProcessingCharges;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletBalanceTitle = tvWalletBalanceTitle;
    this.tvWalletPaymentModeProcessingCharges = tvWalletPaymentModeProcessingCharges;
    this.upiTv = upiTv;
    this.walletTv = walletTv;
  }

  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent gives the root view that parent's layout parameters. attachToRoot true also
   * adds the tree to it.
   */
  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is the binding component handed to binding adapters, and null is accepted.
   */
  @Deprecated
  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentSummaryBinding>inflateInternal(inflater, R.layout.activity_payment_summary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentSummaryBinding>inflateInternal(inflater, R.layout.activity_payment_summary, null, false, component);
  }

  /**
   * The view must come from activity_payment_summary. The cast in the overload below assumes the
   * binder for that layout id is this type.
   */
  public static ActivityPaymentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaymentSummaryBinding)bind(component, view, R.layout.activity_payment_summary);
  }
}
