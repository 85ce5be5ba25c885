/*
 * Inflates or binds withdraw_money_fragment and exposes twenty of its views as public final
 * fields. These include text inputs, input layouts, a back image, validate labels, a LinearLayout
 * and the withdraw button. The constructor assigns each field exactly once, so a binding never
 * points at a different view later. All inflate and bind overloads use the withdraw_money_fragment
 * id, and the shorter ones fill in DataBindingUtil.getDefaultComponent().
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taldavel.karyakarta.R;

/**
 * Binding for the withdrawal form: amount, PAN and bank account with their validate actions,
 * the looked-up bank details and the withdraw button.
 */
public abstract class WithdrawMoneyFragmentBinding extends ViewDataBinding {
  /**
   * Typed as Button, so click listeners can be set on it without a cast.
   */
  @NonNull
  public final Button btnWithDrawMoney;

  /**
   * edtAccNumber, edtAccountName, edtAmount, edtIfsc and edtPan are the five TextInputEditText
   * fields. The bank name, branch, city and state fields are plain EditText.
   */
  @NonNull
  public final TextInputEditText edtAccNumber;

  @NonNull
  public final TextInputEditText edtAccountName;

  @NonNull
  public final TextInputEditText edtAmount;

  /**
   * A plain EditText, unlike the account and amount inputs, which are TextInputEditText.
   */
  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final EditText edtBranch;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final TextInputEditText edtIfsc;

  @NonNull
  public final TextInputEditText edtPan;

  @NonNull
  public final EditText edtState;

  @NonNull
  public final ImageView imgBack;

  /**
   * There are five TextInputLayout fields next to the five TextInputEditText fields. This class
   * links no layout to any input, so a pairing must be checked in the layout itself.
   */
  @NonNull
  public final TextInputLayout inputLayoutAccNumber;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutIfsc;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPan;

  /**
   * The only LinearLayout exposed apart from the root, which is reached through getRoot().
   */
  @NonNull
  public final LinearLayout llValidateData;

  @NonNull
  public final TextView textValidate;

  /**
   * tvValidateBankAccount and tvValidatePan are separate TextViews from textValidate. Each is its
   * own field and they share nothing.
   */
  @NonNull
  public final TextView tvValidateBankAccount;

  @NonNull
  public final TextView tvValidatePan;

  /**
   * Twenty views are passed by position in alphabetical field order. Several neighbours share a
   * type, such as the TextInputEditText and TextInputLayout runs, so a swapped argument compiles
   * but binds the wrong view. Keep this list and the implementation's arguments in step.
   */
  protected WithdrawMoneyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWithDrawMoney, TextInputEditText edtAccNumber, TextInputEditText edtAccountName,
      TextInputEditText edtAmount, EditText edtBankName, EditText edtBranch, EditText edtCity,
      TextInputEditText edtIfsc, TextInputEditText edtPan, EditText edtState, ImageView imgBack,
      TextInputLayout inputLayoutAccNumber, TextInputLayout inputLayoutAmount,
      TextInputLayout inputLayoutIfsc, TextInputLayout inputLayoutName,
      TextInputLayout inputLayoutPan, LinearLayout llValidateData, TextView textValidate,
      TextView tvValidateBankAccount, TextView tvValidatePan) {
    // The local field count is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithDrawMoney = btnWithDrawMoney;
    this.edtAccNumber = edtAccNumber;
    this.edtAccountName = edtAccountName;
    this.edtAmount = edtAmount;
    this.edtBankName = edtBankName;
    this.edtBranch = edtBranch;
    this.edtCity = edtCity;
    this.edtIfsc = edtIfsc;
    this.edtPan = edtPan;
    this.edtState = edtState;
    this.imgBack = imgBack;
    this.inputLayoutAccNumber = inputLayoutAccNumber;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutIfsc = inputLayoutIfsc;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPan = inputLayoutPan;
    this.llValidateData = llValidateData;
    this.textValidate = textValidate;
    this.tvValidateBankAccount = tvValidateBankAccount;
    this.tvValidatePan = tvValidatePan;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static WithdrawMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Ties inflation to withdraw_money_fragment, whatever parent and attach flag are given. The
    // return type is inferred from the method's result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_money_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static WithdrawMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawMoneyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the root is returned unattached.
    return ViewDataBinding.<WithdrawMoneyFragmentBinding>inflateInternal(inflater, R.layout.withdraw_money_fragment, null, false, component);
  }

  /**
   * The view must be the root of a withdraw_money_fragment layout for the cast to hold.
   */
  public static WithdrawMoneyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawMoneyFragmentBinding bind(@NonNull View view, Object component) {
    // The lookup is keyed on withdraw_money_fragment, and the cast turns the general
    // ViewDataBinding into this type.
    return (WithdrawMoneyFragmentBinding)bind(component, view, R.layout.withdraw_money_fragment);
  }
}
