/*
 * Exposes the back arrow and the title of R.layout.toolbar as typed fields. Static factories
 * inflate or bind that layout, all routed to ViewDataBinding with the default component or a given
 * one.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for the R.layout.toolbar header: a back arrow and a title that the host screen
 * sets and wires.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the two views the subclass found; the subclass passes 0 for _localFieldCount because
   * nothing here is observed.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Sends the call to the overload that takes a component, using the process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout id and returns its binding, with the type inferred.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The root comes back detached, and its XML layout params are not resolved against a parent.
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  /**
   * The view must be the root of a toolbar layout for the cast to hold.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, Object component) {
    // The layout id tells the lookup which binding class to create; the base method returns
    // ViewDataBinding, hence the cast.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
