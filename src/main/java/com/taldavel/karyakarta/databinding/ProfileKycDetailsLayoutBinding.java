/*
 * Exposes the ten views of the profile_kyc_details_layout card as typed, non-null final fields.
 * These are the card, two images, the container and six text views for status, PAN and document
 * copies. Construction goes only through the static inflate or bind methods. Each short overload
 * supplies DataBindingUtil's default component and calls the deprecated overload, which asks
 * ViewDataBinding for the binding of R.layout.profile_kyc_details_layout. The fields never change
 * after the constructor, so one binding refers to the views of one inflation.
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
 * Binding for the KYC card of the profile screen: status, PAN and the document copies.
 */
public abstract class ProfileKycDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivKycDropdown;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout kycContainer;

  @NonNull
  public final CardView profileKycCardview;

  @NonNull
  public final TextView profileKycEditBtn;

  @NonNull
  public final TextView tvAadharBackCopy;

  @NonNull
  public final TextView tvAadharFrontCopy;

  @NonNull
  public final TextView tvKycStatus;

  @NonNull
  public final TextView tvPanCopy;

  @NonNull
  public final TextView tvPanNumber;

  /**
   * The parameters follow field-name order, which differs from the slot order in the concrete
   * class. For example, ivKycDropdown comes first but is slot 4. _localFieldCount is the number of
   * observed fields.
   */
  protected ProfileKycDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivKycDropdown, ImageView ivStatus, LinearLayout kycContainer,
      CardView profileKycCardview, TextView profileKycEditBtn, TextView tvAadharBackCopy,
      TextView tvAadharFrontCopy, TextView tvKycStatus, TextView tvPanCopy, TextView tvPanNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivKycDropdown = ivKycDropdown;
    this.ivStatus = ivStatus;
    this.kycContainer = kycContainer;
    this.profileKycCardview = profileKycCardview;
    this.profileKycEditBtn = profileKycEditBtn;
    this.tvAadharBackCopy = tvAadharBackCopy;
    this.tvAadharFrontCopy = tvAadharFrontCopy;
    this.tvKycStatus = tvKycStatus;
    this.tvPanCopy = tvPanCopy;
    this.tvPanNumber = tvPanNumber;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ProfileKycDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileKycDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Both inflate paths end in ViewDataBinding with this layout resource, which decides the
    // concrete class that fills the fields.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_kyc_details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static ProfileKycDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileKycDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The parent is fixed to null and attachToRoot to false, so the root comes back with no
    // parent. The type witness fixes the generic result.
    return ViewDataBinding.<ProfileKycDetailsLayoutBinding>inflateInternal(inflater, R.layout.profile_kyc_details_layout, null, false, component);
  }

  /**
   * The view must be the root of a profile_kyc_details_layout layout for the cast to hold.
   */
  public static ProfileKycDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileKycDetailsLayoutBinding bind(@NonNull View view, Object component) {
    // Returns the binding for a view inflated from this layout. The cast narrows the
    // ViewDataBinding result.
    return (ProfileKycDetailsLayoutBinding)bind(component, view, R.layout.profile_kyc_details_layout);
  }
}
