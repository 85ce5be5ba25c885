/*
 * Gives the delete-account OTP screen typed handles to edtMobileNumber, edtOtp, the llOtpView
 * container, tvReSendOtp, btnSendOtp, and the ToolbarBinding of its included toolbar. The inflate
 * overloads and bind resolve activity_delete_account_otp_verification and return the subclass
 * whose constructor sets these final fields. The toolbar's own views are reached through
 * deleteOtpToolbar.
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
 * Typed access to the views of activity_delete_account_otp_verification: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ActivityDeleteAccountOtpVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendOtp;

  /**
   * Holds the whole binding of the included toolbar layout, not a view. The subclass keeps its
   * invalidation, lifecycle owner and rebinds in step with this one.
   */
  @NonNull
  public final ToolbarBinding deleteOtpToolbar;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final LinearLayout llOtpView;

  @NonNull
  public final TextView tvReSendOtp;

  /**
   * Arguments are matched by position only. edtMobileNumber and edtOtp share a type, so swapping
   * them would still pass every cast and bind the wrong field.
   */
  protected ActivityDeleteAccountOtpVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSendOtp, ToolbarBinding deleteOtpToolbar,
      EditText edtMobileNumber, EditText edtOtp, LinearLayout llOtpView, TextView tvReSendOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendOtp = btnSendOtp;
    this.deleteOtpToolbar = deleteOtpToolbar;
    this.edtMobileNumber = edtMobileNumber;
    this.edtOtp = edtOtp;
    this.llOtpView = llOtpView;
    this.tvReSendOtp = tvReSendOtp;
  }

  /**
   * Pass the parent with attachToRoot false to resolve the root's layout params without adding the
   * view.
   */
  @NonNull
  public static ActivityDeleteAccountOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_delete_account_otp_verification,
        root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root's layout_ attributes are not resolved and the view comes back
   * detached.
   */
  @NonNull
  public static ActivityDeleteAccountOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeleteAccountOtpVerificationBinding>inflateInternal(inflater, R.layout.activity_delete_account_otp_verification,
        null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_delete_account_otp_verification, and the
   * result is cast to this type.
   */
  public static ActivityDeleteAccountOtpVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountOtpVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDeleteAccountOtpVerificationBinding)bind(component, view, R.layout.activity_delete_account_otp_verification);
  }
}
