/*
 * Exposes the single ViewPager of R.layout.banner_layout and builds the binding either by
 * inflating the layout or from an existing view. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The paths that take
 * no component use DataBindingUtil.getDefaultComponent().
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taldavel.karyakarta.R;

/**
 * Binding for banner_layout: the pager of the Digi-World home's menu slides.
 */
public abstract class BannerLayoutBinding extends ViewDataBinding {
  /**
   * Set once from the pager's slot and fixed after that; this class never sets an adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  protected BannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the banner is added to root at once. When it is false, root only
    // lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout,
        root, attachToRoot, component);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing; the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerLayoutBinding>inflateInternal(inflater, R.layout.banner_layout,
        null, false, component);
  }

  /**
   * view must be the root of a banner_layout tree.
   */
  public static BannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerLayoutBinding)bind(component, view, R.layout.banner_layout);
  }
}
