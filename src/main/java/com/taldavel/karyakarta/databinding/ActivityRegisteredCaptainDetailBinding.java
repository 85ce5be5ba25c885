/*
 * Holds typed references for the activity_registered_captain_detail layout: a fragment container
 * and the binding of an included toolbar layout. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavel.karyakarta.R;

public abstract class ActivityRegisteredCaptainDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView frameLayout;

  /**
   * This is the binding of an included layout, not a view; the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbarCount;

  protected ActivityRegisteredCaptainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView frameLayout, ToolbarBinding toolbarCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.toolbarCount = toolbarCount;
  }

  @NonNull
  public static ActivityRegisteredCaptainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisteredCaptainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisteredCaptainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ActivityRegisteredCaptainDetailBinding>inflateInternal(inflater, R.layout.activity_registered_captain_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRegisteredCaptainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRegisteredCaptainDetailBinding>inflateInternal(inflater, R.layout.activity_registered_captain_detail, null, false, component);
  }

  public static ActivityRegisteredCaptainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisteredCaptainDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_registered_captain_detail for the
    // cast to hold.
    return (ActivityRegisteredCaptainDetailBinding)bind(component, view, R.layout.activity_registered_captain_detail);
  }
}
