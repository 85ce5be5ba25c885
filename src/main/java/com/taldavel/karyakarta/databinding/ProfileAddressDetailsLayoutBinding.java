/*
 * Holds typed, non-null final references to the five views of the profile_address_details_layout
 * card: the card, its dropdown icon, the container, the address text and the edit button. Callers
 * get a binding only from the static inflate or bind methods. Each short overload adds
 * DataBindingUtil's default component and calls the deprecated overload, which asks
 * ViewDataBinding for the binding of R.layout.profile_address_details_layout. The constructor sets
 * every field once, so a binding refers to the views of one inflation only.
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
 * Binding for the address card of the profile screen.
 */
public abstract class ProfileAddressDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView editAddressBtn;

  @NonNull
  public final ImageView ivAddressDropdown;

  @NonNull
  public final CardView profileAddressCardview;

  /**
   * A subclass passes the five views in field-name order after finding them in the tree.
   * _localFieldCount is the number of observed fields, which
   * ProfileAddressDetailsLayoutBindingImpl passes as zero.
   */
  protected ProfileAddressDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressContainer, TextView addressTv,
      TextView editAddressBtn, ImageView ivAddressDropdown, CardView profileAddressCardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressContainer = addressContainer;
    this.addressTv = addressTv;
    this.editAddressBtn = editAddressBtn;
    this.ivAddressDropdown = ivAddressDropdown;
    this.profileAddressCardview = profileAddressCardview;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ProfileAddressDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileAddressDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result type comes from the method's declared return. With attachToRoot true, the new
    // views are added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.profile_address_details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static ProfileAddressDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileAddressDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned alone. The type
    // witness fixes the generic result.
    return ViewDataBinding.<ProfileAddressDetailsLayoutBinding>inflateInternal(inflater, R.layout.profile_address_details_layout, null, false, component);
  }

  /**
   * The view must be the root of a profile_address_details_layout layout for the cast to hold.
   */
  public static ProfileAddressDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileAddressDetailsLayoutBinding bind(@NonNull View view, Object component) {
    // Finds the binding for an existing view under this layout id. The cast narrows
    // ViewDataBinding to this class.
    return (ProfileAddressDetailsLayoutBinding)bind(component, view, R.layout.profile_address_details_layout);
  }
}
