/*
 * Declares the views of the refer and earn layout as public final fields and gives static ways to
 * create a binding for that layout. The constructor only stores the views it is given, which a
 * subclass finds and passes in. The inflate and bind overloads without a component argument
 * delegate to the ones that take the default component. Those call the library with this layout's
 * resource id, so every path ends in the same layout.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class ReferAndEarnLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivReferToCaptain;

  @NonNull
  public final ImageView ivReferToCustomer;

  @NonNull
  public final ImageView ivReferToPartner;

  @NonNull
  public final ImageView ivReferralArrow;

  @NonNull
  public final LinearLayout llRefer;

  @NonNull
  public final LinearLayout llReferCaptain;

  @NonNull
  public final LinearLayout llReferCustomer;

  @NonNull
  public final LinearLayout llReferPartner;

  @NonNull
  public final LinearLayout llReferralContainer;

  @NonNull
  public final ConstraintLayout referLl;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final TextView tvReferToCaptain;

  @NonNull
  public final TextView tvReferToCustomer;

  @NonNull
  public final TextView tvReferToPartner;

  @NonNull
  public final TextView txtReferInfo;

  @NonNull
  public final TextView txtReferInfoDescription;

  /**
   * Takes every view already found by the subclass. _localFieldCount is the number of observed
   * fields that subclass tracks, and it goes to the base class unchanged.
   */
  protected ReferAndEarnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCopy, ImageView ivReferToCaptain, ImageView ivReferToCustomer,
      ImageView ivReferToPartner, ImageView ivReferralArrow, LinearLayout llRefer,
      LinearLayout llReferCaptain, LinearLayout llReferCustomer, LinearLayout llReferPartner,
      LinearLayout llReferralContainer, ConstraintLayout referLl, TextView referralCode,
      TextView tvReferToCaptain, TextView tvReferToCustomer, TextView tvReferToPartner,
      TextView txtReferInfo, TextView txtReferInfoDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCopy = ivCopy;
    this.ivReferToCaptain = ivReferToCaptain;
    this.ivReferToCustomer = ivReferToCustomer;
    this.ivReferToPartner = ivReferToPartner;
    this.ivReferralArrow = ivReferralArrow;
    this.llRefer = llRefer;
    this.llReferCaptain = llReferCaptain;
    this.llReferCustomer = llReferCustomer;
    this.llReferPartner = llReferPartner;
    this.llReferralContainer = llReferralContainer;
    this.referLl = referLl;
    this.referralCode = referralCode;
    this.tvReferToCaptain = tvReferToCaptain;
    this.tvReferToCustomer = tvReferToCustomer;
    this.tvReferToPartner = tvReferToPartner;
    this.txtReferInfo = txtReferInfo;
    this.txtReferInfoDescription = txtReferInfoDescription;
  }

  /**
   * root and attachToRoot pass straight through to inflateInternal, together with the default
   * component.
   */
  @NonNull
  public static ReferAndEarnLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferAndEarnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; it uses the default component.
   */
  public static ReferAndEarnLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferAndEarnLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferAndEarnLayoutBinding>inflateInternal(inflater, R.layout.refer_and_earn_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReferAndEarnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferAndEarnLayoutBinding>inflateInternal(inflater, R.layout.refer_and_earn_layout, null, false, component);
  }

  @Deprecated
  public static ReferAndEarnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from this layout's id, and the cast returns it as this type.
    return (ReferAndEarnLayoutBinding)bind(component, view, R.layout.refer_and_earn_layout);
  }
}
