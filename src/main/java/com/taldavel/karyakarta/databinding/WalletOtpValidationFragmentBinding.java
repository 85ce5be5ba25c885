/*
 * Inflates or binds wallet_otp_validation_fragment and exposes three of its views as public final
 * fields. The fields are filled once by the constructor. WalletOtpValidationFragmentBindingImpl
 * looks the views up by id and passes them in parameter order. Every inflate and bind overload
 * uses that one layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for the wallet OTP step: the code field, verify and resend.
 */
public abstract class WalletOtpValidationFragmentBinding extends ViewDataBinding {
  /**
   * Filled from slot 2, the view with R.id.btn_otp_verify.
   */
  @NonNull
  public final Button btnOtpVerify;

  /**
   * Filled from slot 1, the view with R.id.et_otp, typed as EditText so callers can read its text
   * directly.
   */
  @NonNull
  public final EditText etOtp;

  /**
   * Filled from slot 3, the view with R.id.txt_resend_otp.
   */
  @NonNull
  public final TextView txtResendOtp;

  /**
   * The button comes before the EditText here, although their slots run the other way. The
   * implementation matches this order, not slot order.
   */
  protected WalletOtpValidationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOtpVerify, EditText etOtp, TextView txtResendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOtpVerify = btnOtpVerify;
    this.etOtp = etOtp;
    this.txtResendOtp = txtResendOtp;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static WalletOtpValidationFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletOtpValidationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.wallet_otp_validation_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static WalletOtpValidationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletOtpValidationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached.
    return ViewDataBinding.<WalletOtpValidationFragmentBinding>inflateInternal(inflater, R.layout.wallet_otp_validation_fragment, null, false, component);
  }

  /**
   * The view must be the root of a wallet_otp_validation_fragment layout for the cast to hold.
   */
  public static WalletOtpValidationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletOtpValidationFragmentBinding bind(@NonNull View view, Object component) {
    // The lookup is keyed on wallet_otp_validation_fragment, and the cast narrows the result to
    // this type.
    return (WalletOtpValidationFragmentBinding)bind(component, view, R.layout.wallet_otp_validation_fragment);
  }
}
