/*
 * Gives typed access to cursorView, the only view with an id in the lucky wheel layout. The
 * inflate and bind overloads all resolve to R.layout.lucky_wheel_layout, and the shorter ones
 * supply the default component.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of lucky_wheel_layout: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class LuckyWheelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cursorView;

  /**
   * Stores the ImageView the subclass found by id; the field is final and set only here.
   */
  protected LuckyWheelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cursorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cursorView = cursorView;
  }

  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root lends layout parameters, but the view is not added
    // to it.
    return ViewDataBinding.<LuckyWheelLayoutBinding>inflateInternal(inflater, R.layout.lucky_wheel_layout,
        root, attachToRoot, component);
  }

  @NonNull
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LuckyWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root element's layout_ attributes are not applied.
    return ViewDataBinding.<LuckyWheelLayoutBinding>inflateInternal(inflater, R.layout.lucky_wheel_layout,
        null, false, component);
  }

  public static LuckyWheelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LuckyWheelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a lucky_wheel_layout for the cast to hold.
    return (LuckyWheelLayoutBinding)bind(component, view, R.layout.lucky_wheel_layout);
  }
}
