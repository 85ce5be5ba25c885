/*
 * Creates or attaches a typed binding for executive_captains_item, exposing three TextViews as
 * tvAchievement, tvName and tvTarget. A subclass supplies those views from the mapped tree. Each
 * inflate or bind overload without a component looks up DataBindingUtil's default and delegates to
 * a deprecated overload that names the layout.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of executive_captains_item: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ExecutiveCaptainsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTarget;

  /**
   * The three TextViews arrive in alphabetical field order, which is not the order of their slots
   * in the mapped array, so callers must match by name, not position.
   */
  protected ExecutiveCaptainsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAchievement, TextView tvName, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAchievement = tvAchievement;
    this.tvName = tvName;
    this.tvTarget = tvTarget;
  }

  @NonNull
  public static ExecutiveCaptainsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExecutiveCaptainsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false only uses root for layout params.
    return ViewDataBinding.<ExecutiveCaptainsItemBinding>inflateInternal(inflater, R.layout.executive_captains_item,
        root, attachToRoot, component);
  }

  @NonNull
  public static ExecutiveCaptainsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExecutiveCaptainsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: an unattached item root with no layout params taken from a parent.
    return ViewDataBinding.<ExecutiveCaptainsItemBinding>inflateInternal(inflater, R.layout.executive_captains_item,
        null, false, component);
  }

  public static ExecutiveCaptainsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExecutiveCaptainsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds for a view inflated from executive_captains_item, whose layout id picks this
    // binding class.
    return (ExecutiveCaptainsItemBinding)bind(component, view, R.layout.executive_captains_item);
  }
}
