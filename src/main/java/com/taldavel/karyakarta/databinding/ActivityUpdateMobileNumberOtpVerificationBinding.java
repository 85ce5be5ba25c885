/*
 * Gives code fixed, non-null handles to the OTP update screen's views and builds the binding for
 * R.layout.activity_update_mobile_number_otp_verification. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind with the same id. The shorter public forms only add
 * DataBindingUtil.getDefaultComponent() and then delegate. The final fields are filled once by the
 * subclass constructor and never reassigned after that.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of activity_update_mobile_number_otp_verification: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ActivityUpdateMobileNumberOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final LinearLayout llOtpView;

  @NonNull
  public final TextView tvReSendOtp;

  /**
   * Unlike the other fields, this holds a child binding for the included toolbar layout. The
   * toolbar's views are reached through that binding's own fields or its getRoot().
   */
  @NonNull
  public final ToolbarBinding updateMobileNumberOtpToolbar;

  /**
   * View arguments arrive in field-name order, so a subclass must hand each one from its matching
   * slot. _localFieldCount tells the base class how many observed fields to reserve.
   */
  protected ActivityUpdateMobileNumberOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendOtp, EditText edtMobileNumber, EditText edtOtp,
      LinearLayout llOtpView, TextView tvReSendOtp, ToolbarBinding updateMobileNumberOtpToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOtp = btnSendOtp;
    this.edtMobileNumber = edtMobileNumber;
    this.edtOtp = edtOtp;
    this.llOtpView = llOtpView;
    this.tvReSendOtp = tvReSendOtp;
    this.updateMobileNumberOtpToolbar = updateMobileNumberOtpToolbar;
  }

  /**
   * root may be null. When attachToRoot is false, root only supplies layout parameters, and the
   * caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static ActivityUpdateMobileNumberOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMobileNumberOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which XML is inflated, and the type argument casts the result to this
    // binding type.
    return ViewDataBinding.<ActivityUpdateMobileNumberOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_update_mobile_number_otp_verification,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateMobileNumberOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, as an activity needs before calling setContentView
    // with getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMobileNumberOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateMobileNumberOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_update_mobile_number_otp_verification,
        null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static ActivityUpdateMobileNumberOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateMobileNumberOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdateMobileNumberOtpVerificationBinding)bind(component, view, R.layout.activity_update_mobile_number_otp_verification);
  }
}
