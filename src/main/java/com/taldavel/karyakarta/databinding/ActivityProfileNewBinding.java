/*
 * Holds typed references to the views of the activity_profile_new layout and offers static
 * factories that either inflate that layout or attach to a tree already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_profile_new. That call returns a concrete subclass whose constructor fills
 * these final fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class ActivityProfileNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Four of the fields hold bindings of included layouts rather than plain views, so the views
   * inside an include are reached through that nested binding's own fields.
   */
  @NonNull
  public final PersonalDetailsLayoutBinding personalDetailsLl;

  @NonNull
  public final ProfileAddressDetailsLayoutBinding profileAddressDetailsLl;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView profileImages;

  @NonNull
  public final ProfileKycDetailsLayoutBinding profileKycDetailsLl;

  @NonNull
  public final ProfileWalletBalanceLayoutBinding profileWalletBalanceLl;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView updateMobileNumberTv;

  /**
   * Only subclasses call this. _localFieldCount goes to ViewDataBinding, which sizes its table of
   * observed fields from it, and each view argument is stored in the matching final field.
   */
  protected ActivityProfileNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, TextView mobileTv, TextView nameTv,
      PersonalDetailsLayoutBinding personalDetailsLl,
      ProfileAddressDetailsLayoutBinding profileAddressDetailsLl, ImageView profileImage,
      ImageView profileImages, ProfileKycDetailsLayoutBinding profileKycDetailsLl,
      ProfileWalletBalanceLayoutBinding profileWalletBalanceLl, ProgressBar progressBar,
      ImageView settings, TextView updateMobileNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
    this.personalDetailsLl = personalDetailsLl;
    this.profileAddressDetailsLl = profileAddressDetailsLl;
    this.profileImage = profileImage;
    this.profileImages = profileImages;
    this.profileKycDetailsLl = profileKycDetailsLl;
    this.profileWalletBalanceLl = profileWalletBalanceLl;
    this.progressBar = progressBar;
    this.settings = settings;
    this.updateMobileNumberTv = updateMobileNumberTv;
  }

  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the layout's root gets no LayoutParams
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileNewBinding>inflateInternal(inflater, R.layout.activity_profile_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityProfileNewBinding>inflateInternal(inflater, R.layout.activity_profile_new, null, false, component);
  }

  public static ActivityProfileNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_profile_new on view; view must be the root of a
    // tree inflated from that layout for the cast to hold.
    return (ActivityProfileNewBinding)bind(component, view, R.layout.activity_profile_new);
  }
}
