/*
 * Inflates or binds top_nav_profile_layout and exposes its ImageView and TextView as public final
 * fields. The constructor sets those fields once and they never change. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the shorter
 * overloads fill in the default component. TopNavProfileLayoutBindingImpl supplies the two views
 * by looking them up by id.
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
 * Binding for R.layout.top_nav_profile_layout: the captain's picture and name on the Digi-World home.
 */
public abstract class TopNavProfileLayoutBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the view with R.id.profile_image. The annotation promises non-null because
   * the implementation always passes that view.
   */
  @NonNull
  public final ImageView profileImage;

  /**
   * Filled from slot 2, the view with R.id.tv_name.
   */
  @NonNull
  public final TextView tvName;

  /**
   * The two views are passed by position: image first, then text. The implementation casts slot 1
   * and slot 2 in that order.
   */
  protected TopNavProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.tvName = tvName;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static TopNavProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopNavProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.top_nav_profile_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static TopNavProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopNavProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the root is returned detached.
    return ViewDataBinding.<TopNavProfileLayoutBinding>inflateInternal(inflater, R.layout.top_nav_profile_layout, null, false, component);
  }

  /**
   * The view must be the root of a top_nav_profile_layout layout for the cast to hold.
   */
  public static TopNavProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopNavProfileLayoutBinding bind(@NonNull View view, Object component) {
    // The lookup is keyed on top_nav_profile_layout, and the cast narrows the result to this type.
    return (TopNavProfileLayoutBinding)bind(component, view, R.layout.top_nav_profile_layout);
  }
}
