/*
 * Offers only creation paths for the potential-calculator layout. All four inflate overloads end
 * in inflateInternal with this layout id, both bind overloads end in ViewDataBinding.bind, and the
 * data binding mapper picks the concrete class.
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
 * Binding for activity_digiworld_potential_calculator. The layout has no view with an id, so there are no view fields;
 * the root is reached through getRoot().
 */
public abstract class ActivityDigiworldPotentialCalculatorBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 as _localFieldCount, since nothing in this layout is observed.
   */
  protected ActivityDigiworldPotentialCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDigiworldPotentialCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigiworldPotentialCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The non-deprecated overload above routes here with the default component.
    return ViewDataBinding.<ActivityDigiworldPotentialCalculatorBinding>inflateInternal(inflater, R.layout.activity_digiworld_potential_calculator,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDigiworldPotentialCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigiworldPotentialCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigiworldPotentialCalculatorBinding>inflateInternal(inflater, R.layout.activity_digiworld_potential_calculator,
        null, false, component);
  }

  /**
   * view must be this layout's root; the overload below casts the mapper's result to this type.
   */
  public static ActivityDigiworldPotentialCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigiworldPotentialCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDigiworldPotentialCalculatorBinding)bind(component, view, R.layout.activity_digiworld_potential_calculator);
  }
}
