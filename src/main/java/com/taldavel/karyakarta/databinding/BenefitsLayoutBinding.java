/*
 * Builds the binding for R.layout.benefits_layout, either by inflating the layout or by wrapping a
 * tree already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that id, and every bind overload ends in ViewDataBinding.bind. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Binding for benefits_layout. The layout has no view with an id, so there are no view fields;
 * the root is reached through getRoot().
 */
public abstract class BenefitsLayoutBinding extends ViewDataBinding {
  /**
   * Takes no view arguments; only the component, the root and the observed-field count reach the
   * base class.
   */
  protected BenefitsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BenefitsLayoutBinding>inflateInternal(inflater, R.layout.benefits_layout,
        root, attachToRoot, component);
  }

  @NonNull
  public static BenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing; the caller places getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BenefitsLayoutBinding>inflateInternal(inflater, R.layout.benefits_layout,
        null, false, component);
  }

  /**
   * view must be the root of a benefits_layout tree.
   */
  public static BenefitsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenefitsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BenefitsLayoutBinding)bind(component, view, R.layout.benefits_layout);
  }
}
