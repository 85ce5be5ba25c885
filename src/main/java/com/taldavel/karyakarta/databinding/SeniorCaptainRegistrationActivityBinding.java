/*
 * Exposes each view of the senior_captain_registration_activity layout as a final public field, so
 * screen code can read the form's edit texts, buttons and text views directly instead of looking
 * them up by id. The static bind methods wrap a view tree that already exists, and the inflate
 * methods create one from the layout; either way the ViewDataBinding result is cast to this type.
 * SeniorCaptainRegistrationActivityBindingImpl fills the fields through the protected constructor.
 * The overloads that take no component pass DataBindingUtil's default component on to the
 * deprecated overloads.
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

public abstract class SeniorCaptainRegistrationActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCnfPassword;

  @NonNull
  public final EditText edtMobileNumber;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtReferralCode;

  @NonNull
  public final RelativeLayout f1;

  @NonNull
  public final RelativeLayout f11;

  @NonNull
  public final RelativeLayout f2;

  @NonNull
  public final RelativeLayout ff2;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final Button ivPassHide;

  @NonNull
  public final Button ivPassHide2;

  @NonNull
  public final LinearLayout llReferralView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final TextView tvAlreadyLogin3;

  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvReferralCaptain;

  @NonNull
  public final TextView tvReferralCodeMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidate;

  @NonNull
  public final View v;

  @NonNull
  public final View v2;

  @NonNull
  public final View vv;

  @NonNull
  public final View vv2;

  /**
   * Views arrive in a fixed positional order and each is stored in the field of the same name.
   * Callers must keep exactly this order: swapping two arguments of the same type, such as
   * edtPassword and edtCnfPassword, would still compile and would cross the fields without any
   * error.
   */
  protected SeniorCaptainRegistrationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtCnfPassword, EditText edtMobileNumber, EditText edtPassword, EditText edtReferralCode,
      RelativeLayout f1, RelativeLayout f11, RelativeLayout f2, RelativeLayout ff2, ImageView ivEdit, Button ivPassHide,
      Button ivPassHide2, LinearLayout llReferralView, ConstraintLayout rootLayout, ScrollView svLogin,
      TextView tvAlreadyLogin3, EditText tvName, TextView tvReferralCaptain, TextView tvReferralCodeMsg,
      TextView tvTitle, TextView tvValidate, View v, View v2, View vv, View vv2) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the concrete
    // subclass passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCnfPassword = edtCnfPassword;
    this.edtMobileNumber = edtMobileNumber;
    this.edtPassword = edtPassword;
    this.edtReferralCode = edtReferralCode;
    this.f1 = f1;
    this.f11 = f11;
    this.f2 = f2;
    this.ff2 = ff2;
    this.ivEdit = ivEdit;
    this.ivPassHide = ivPassHide;
    this.ivPassHide2 = ivPassHide2;
    this.llReferralView = llReferralView;
    this.rootLayout = rootLayout;
    this.svLogin = svLogin;
    this.tvAlreadyLogin3 = tvAlreadyLogin3;
    this.tvName = tvName;
    this.tvReferralCaptain = tvReferralCaptain;
    this.tvReferralCodeMsg = tvReferralCodeMsg;
    this.tvTitle = tvTitle;
    this.tvValidate = tvValidate;
    this.v = v;
    this.v2 = v2;
    this.vv = vv;
    this.vv2 = vv2;
  }

  /**
   * Wraps a view that was already inflated from this layout, by delegating to the deprecated
   * overload with the default component.
   */
  public static SeniorCaptainRegistrationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeniorCaptainRegistrationActivityBinding bind(@NonNull View view,
      Object bindingComponent) {
    // R.layout.senior_captain_registration_activity selects the binding class for the view. The
    // cast holds only when the view really came from that layout.
    return (SeniorCaptainRegistrationActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.senior_captain_registration_activity);
  }

  @NonNull
  public static SeniorCaptainRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the two-argument overload passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeniorCaptainRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to the hierarchy itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeniorCaptainRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Both public inflate paths end here or in the overload below, always naming
    // R.layout.senior_captain_registration_activity, which the cast depends on.
    return (SeniorCaptainRegistrationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.senior_captain_registration_activity, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SeniorCaptainRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null root means no parent layout params apply to the layout's root while it is inflated,
    // and the result is never attached.
    return (SeniorCaptainRegistrationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.senior_captain_registration_activity, null, false, bindingComponent);
  }
}
