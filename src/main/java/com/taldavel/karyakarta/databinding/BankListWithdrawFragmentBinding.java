/*
 * Gives a fragment or activity fixed handles to the back image, the bank and amount text views,
 * and the proceed button of R.layout.bank_list_withdraw_fragment. It builds the binding either by
 * inflating that layout or by wrapping an existing tree. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind; the shorter
 * overloads only add the default component. No text is set here, so the caller fills the views
 * through these fields.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of bank_list_withdraw_fragment: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class BankListWithdrawFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView textAccountHolder;

  @NonNull
  public final TextView textAccountNumber;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textBankBranch;

  @NonNull
  public final TextView textBankName;

  @NonNull
  public final TextView textIfscCode;

  @NonNull
  public final TextView textPan;

  /**
   * View arguments come in field-name order, which differs from the slot order the subclass reads
   * them in. A subclass must pair each argument with its own view.
   */
  protected BankListWithdrawFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonProceed, ImageView imgBack, TextView textAccountHolder,
      TextView textAccountNumber, TextView textAmount, TextView textBankBranch,
      TextView textBankName, TextView textIfscCode, TextView textPan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.imgBack = imgBack;
    this.textAccountHolder = textAccountHolder;
    this.textAccountNumber = textAccountNumber;
    this.textAmount = textAmount;
    this.textBankBranch = textBankBranch;
    this.textBankName = textBankName;
    this.textIfscCode = textIfscCode;
    this.textPan = textPan;
  }

  @NonNull
  public static BankListWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankListWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument casts the result to this
    // binding type.
    return ViewDataBinding.<BankListWithdrawFragmentBinding>inflateInternal(inflater, R.layout.bank_list_withdraw_fragment,
        root, attachToRoot, component);
  }

  @NonNull
  public static BankListWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing; the caller places getRoot() where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankListWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BankListWithdrawFragmentBinding>inflateInternal(inflater, R.layout.bank_list_withdraw_fragment,
        null, false, component);
  }

  /**
   * For a view tree already inflated from bank_list_withdraw_fragment.
   */
  public static BankListWithdrawFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankListWithdrawFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for that id.
    return (BankListWithdrawFragmentBinding)bind(component, view, R.layout.bank_list_withdraw_fragment);
  }
}
