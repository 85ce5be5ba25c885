/*
 * Creates or attaches a typed binding for the earnings_calculator_layout view tree on top of
 * ViewDataBinding. Every inflate and bind overload ends in one of the deprecated overloads that
 * take an explicit component, so the layout id is named only there and a change of layout touches
 * only those lines.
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
 * Binding for earnings_calculator_layout. The layout has no view with an id, so there are no view fields;
 * the root is reached through getRoot().
 */
public abstract class EarningsCalculatorLayoutBinding extends ViewDataBinding {
  protected EarningsCalculatorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EarningsCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningsCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<EarningsCalculatorLayoutBinding>inflateInternal(inflater, R.layout.earnings_calculator_layout,
        root, attachToRoot, component);
  }

  @NonNull
  public static EarningsCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningsCalculatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root whose layout params come from no parent.
    return ViewDataBinding.<EarningsCalculatorLayoutBinding>inflateInternal(inflater, R.layout.earnings_calculator_layout,
        null, false, component);
  }

  public static EarningsCalculatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarningsCalculatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which binding to build for the view, so the view should
    // be the root of this layout.
    return (EarningsCalculatorLayoutBinding)bind(component, view, R.layout.earnings_calculator_layout);
  }
}
