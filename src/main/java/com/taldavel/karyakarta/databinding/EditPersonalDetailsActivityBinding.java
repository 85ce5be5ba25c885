/*
 * Creates or attaches a typed binding for the edit_personal_details_activity view tree. Since the
 * layout has no views with ids, callers work only through getRoot(). Each overload without a
 * component fetches DataBindingUtil's default and delegates to a deprecated overload that names
 * the layout id.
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
 * Binding for edit_personal_details_activity. The layout has no view with an id, so there are no view fields;
 * the root is reached through getRoot().
 */
public abstract class EditPersonalDetailsActivityBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; it hands the component, root view and local field count straight to
   * ViewDataBinding.
   */
  protected EditPersonalDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EditPersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil was given, or null if none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params. The
    // binding wraps the layout's root either way.
    return ViewDataBinding.<EditPersonalDetailsActivityBinding>inflateInternal(inflater, R.layout.edit_personal_details_activity,
        root, attachToRoot, component);
  }

  @NonNull
  public static EditPersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPersonalDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root comes back unattached and without parent layout params.
    return ViewDataBinding.<EditPersonalDetailsActivityBinding>inflateInternal(inflater, R.layout.edit_personal_details_activity,
        null, false, component);
  }

  public static EditPersonalDetailsActivityBinding bind(@NonNull View view) {
    // Expects the root of an inflated edit_personal_details_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPersonalDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditPersonalDetailsActivityBinding)bind(component, view, R.layout.edit_personal_details_activity);
  }
}
