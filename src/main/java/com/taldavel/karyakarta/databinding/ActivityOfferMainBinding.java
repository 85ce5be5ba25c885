/*
 * Declares typed handles to the empty-state layout, the included toolbar binding and the view
 * pager of activity_offer_main, plus the static factories that create a concrete binding. The
 * inflate overloads inflate the layout resource, while the bind overloads wrap a view that is
 * already inflated. The overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated ones that take it.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of activity_offer_main: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ActivityOfferMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass views already found in the tree; the fields are final, so they never change
   * after construction.
   */
  protected ActivityOfferMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, ToolbarNewBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOfferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferMainBinding>inflateInternal(inflater, R.layout.activity_offer_main,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferMainBinding>inflateInternal(inflater, R.layout.activity_offer_main,
        null, false, component);
  }

  public static ActivityOfferMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the given view.
    return (ActivityOfferMainBinding)bind(component, view, R.layout.activity_offer_main);
  }
}
