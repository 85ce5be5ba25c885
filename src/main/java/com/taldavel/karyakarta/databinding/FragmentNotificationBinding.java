/*
 * Creates or attaches a typed binding for fragment_notification, exposing a FrameLayout and two
 * TextViews by their id names. Fields are set once from a subclass constructor. The inflate and
 * bind overloads fall back to DataBindingUtil's default component before delegating to deprecated
 * overloads that name the layout id.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of fragment_notification: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  /**
   * Final and non-null: assigned once by the constructor and never replaced while this binding
   * lives.
   */
  @NonNull
  public final FrameLayout fragmentNotifications;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvPersonal;

  /**
   * Views are taken in field-name order, fragmentNotifications, tvGeneral and then tvPersonal, so
   * a subclass must line up its mapped views with these names.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentNotifications, TextView tvGeneral, TextView tvPersonal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNotifications = fragmentNotifications;
    this.tvGeneral = tvGeneral;
    this.tvPersonal = tvPersonal;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; the binding returned still wraps the inflated
    // layout's root.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification,
        null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Fits a view inflated from fragment_notification; the layout id picks which binding
    // DataBindingUtil builds.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
