/*
 * Holds typed references to the views of the otp_login_activity layout and provides the inflate
 * and bind entry points that produce them. The non-deprecated inflate overloads and bind(View) add
 * DataBindingUtil's default component and pass to the deprecated overloads. Those hand
 * R.layout.otp_login_activity to ViewDataBinding and cast the result. Every field is final and
 * assigned only in the protected constructor, so a subclass must supply all seventeen views in the
 * declared parameter order.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class OtpLoginActivityBinding extends ViewDataBinding {

  @NonNull
  public final TextView TvregisterNow;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final RelativeLayout f1;

  @NonNull
  public final RelativeLayout f2;

  @NonNull
  public final TextView forgotTitle;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a Button despite its prefix, so code using it gets Button, not ImageView, methods.
   */
  @NonNull
  public final Button ivPassHide;

  @NonNull
  public final LinearLayout llOtpView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final TextView tvReSendOtp;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  /**
   * Parameter types repeat (four TextViews, three Buttons, two EditTexts, two RelativeLayouts and
   * two Views), so swapping two arguments of the same type compiles but wires the wrong views.
   */
  protected OtpLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvregisterNow, TextView btnBack, Button btnSendOtp, Button btnSubmitOtp,
      EditText edtMobileNumber, EditText edtOtp, RelativeLayout f1,
      RelativeLayout f2, TextView forgotTitle, ImageView ivBack, Button ivPassHide,
      LinearLayout llOtpView, ConstraintLayout rootLayout, ScrollView svLogin, TextView tvReSendOtp,
      View v, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvregisterNow = TvregisterNow;
    this.btnBack = btnBack;
    this.btnSendOtp = btnSendOtp;
    this.btnSubmitOtp = btnSubmitOtp;
    this.edtMobileNumber = edtMobileNumber;
    this.edtOtp = edtOtp;
    this.f1 = f1;
    this.f2 = f2;
    this.forgotTitle = forgotTitle;
    this.ivBack = ivBack;
    this.ivPassHide = ivPassHide;
    this.llOtpView = llOtpView;
    this.rootLayout = rootLayout;
    this.svLogin = svLogin;
    this.tvReSendOtp = tvReSendOtp;
    this.v = v;
    this.v1 = v1;
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true, through the
   * deprecated overload with the default component.
   */
  @NonNull
  public static OtpLoginActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static OtpLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from otp_login_activity instead of inflating a new one.
   */
  public static OtpLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpLoginActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast fails at run time if the layout id maps to a binding of another type.
    return (OtpLoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.otp_login_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OtpLoginActivityBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (OtpLoginActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.otp_login_activity, null, false, component);
  }

  @Deprecated
  public static OtpLoginActivityBinding bind(@NonNull View view, Object component) {
    // Resolves to the inherited static bind(Object, View, int) of ViewDataBinding, since neither
    // bind overload of this class matches that signature.
    return (OtpLoginActivityBinding)bind(component, view, R.layout.otp_login_activity);
  }
}
