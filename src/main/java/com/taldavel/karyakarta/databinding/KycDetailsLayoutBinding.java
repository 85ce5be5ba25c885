/*
 * Binds kyc_details_layout through the usual inflate and bind entry points, all resolving to
 * R.layout.kyc_details_layout. The overloads that take a component do the work; the others pass
 * the default one to them.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for kyc_details_layout. The layout has no view with an id, so there are no view fields;
 * the root is reached through getRoot().
 */
public abstract class KycDetailsLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the base tracks; the subclass passes 0.
   */
  protected KycDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KycDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root gives layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KycDetailsLayoutBinding>inflateInternal(inflater, R.layout.kyc_details_layout,
        root, attachToRoot, component);
  }

  @NonNull
  public static KycDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KycDetailsLayoutBinding>inflateInternal(inflater, R.layout.kyc_details_layout,
        null, false, component);
  }

  public static KycDetailsLayoutBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of a kyc_details_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KycDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind returned this layout's binding.
    return (KycDetailsLayoutBinding)bind(component, view, R.layout.kyc_details_layout);
  }
}
