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
 * Typed access to the views of commission_earned_details_item that the code reads.
 */
public abstract class CommissionEarnedDetailsItemBinding extends ViewDataBinding {
  protected CommissionEarnedDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommissionEarnedDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionEarnedDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommissionEarnedDetailsItemBinding>inflateInternal(inflater, R.layout.commission_earned_details_item,
        root, attachToRoot, component);
  }

  @NonNull
  public static CommissionEarnedDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionEarnedDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommissionEarnedDetailsItemBinding>inflateInternal(inflater, R.layout.commission_earned_details_item,
        null, false, component);
  }

  public static CommissionEarnedDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommissionEarnedDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommissionEarnedDetailsItemBinding)bind(component, view, R.layout.commission_earned_details_item);
  }
}
