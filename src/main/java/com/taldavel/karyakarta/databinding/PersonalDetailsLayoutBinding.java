/*
 * Exposes eleven views of the personal_details_layout card as typed, non-null final fields, so
 * callers can set texts and attach click handlers without id lookups. Callers create the binding
 * only through the static inflate or bind methods. Each short overload supplies DataBindingUtil's
 * default component and calls the deprecated overload, which asks ViewDataBinding for the binding
 * of R.layout.personal_details_layout; that binding is the concrete class that fills these fields.
 * The fields are assigned once in the constructor and keep pointing at the views of that one
 * inflation for the binding's lifetime.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for the personal-details card of the profile screen. The card header toggles the
 * container below it; the profile screen fills the values.
 */
public abstract class PersonalDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView editProfileBtn;

  @NonNull
  public final ImageView ivProfileDropdown;

  @NonNull
  public final CardView profileCardview;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final TextView tvCustomerTransaction;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvOverridingCommission;

  @NonNull
  public final TextView tvPartnerServiceCharge;

  @NonNull
  public final TextView tvSeniorCaptainReferrals;

  /**
   * Receives the views in field-name order. A subclass supplies them from its mapped array and
   * passes the count of observed fields, which PersonalDetailsLayoutBindingImpl sets to zero.
   */
  protected PersonalDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView editProfileBtn, ImageView ivProfileDropdown, CardView profileCardview,
      LinearLayout profileContainer, TextView tvCustomerTransaction, TextView tvDob,
      TextView tvEmail, TextView tvGender, TextView tvOverridingCommission,
      TextView tvPartnerServiceCharge, TextView tvSeniorCaptainReferrals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editProfileBtn = editProfileBtn;
    this.ivProfileDropdown = ivProfileDropdown;
    this.profileCardview = profileCardview;
    this.profileContainer = profileContainer;
    this.tvCustomerTransaction = tvCustomerTransaction;
    this.tvDob = tvDob;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvOverridingCommission = tvOverridingCommission;
    this.tvPartnerServiceCharge = tvPartnerServiceCharge;
    this.tvSeniorCaptainReferrals = tvSeniorCaptainReferrals;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static PersonalDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both inflate paths end in ViewDataBinding with this layout resource, and that call decides
    // which concrete class is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.personal_details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static PersonalDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // This is the same call as the four-argument form, but with no parent and attachToRoot false.
    // The caller must therefore give the returned root its place in a hierarchy.
    return ViewDataBinding.<PersonalDetailsLayoutBinding>inflateInternal(inflater, R.layout.personal_details_layout, null, false, component);
  }

  /**
   * The view must be the root of a personal_details_layout layout for the cast to hold.
   */
  public static PersonalDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalDetailsLayoutBinding bind(@NonNull View view, Object component) {
    // Looks up the binding of an existing view by this layout id. The cast narrows the
    // ViewDataBinding result to this type.
    return (PersonalDetailsLayoutBinding)bind(component, view, R.layout.personal_details_layout);
  }
}
