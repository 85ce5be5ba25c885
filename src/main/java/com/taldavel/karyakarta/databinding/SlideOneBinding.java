/*
 * Exposes the slide_one layout's four TextViews, plus the LinearLayout whose field is named view,
 * as public fields. Static bind and inflate methods wrap or inflate R.layout.slide_one and cast
 * the ViewDataBinding result to this type. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class SlideOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryList;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvPatronApp;

  @NonNull
  public final TextView tvReward;

  /**
   * Holds the LinearLayout with R.id.view, not the binding's root; the root is a separate view
   * reached through getRoot.
   */
  @NonNull
  public final LinearLayout view;

  /**
   * Arguments are positional, and the four TextViews share a type, so a swapped argument would
   * compile but cross two fields.
   */
  protected SlideOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryList, TextView tvHelp, TextView tvPatronApp, TextView tvReward,
      LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryList = tvCategoryList;
    this.tvHelp = tvHelp;
    this.tvPatronApp = tvPatronApp;
    this.tvReward = tvReward;
    this.view = view;
  }

  public static SlideOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideOneBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast succeeds only for a view inflated from R.layout.slide_one.
    return (SlideOneBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.slide_one);
  }

  @NonNull
  public static SlideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the detached overload: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SlideOneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When root is not null it supplies layout params either way; attachToRoot only controls
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlideOneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (SlideOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.slide_one, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SlideOneBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // A null root and false leave the view unattached, so the caller must place it.
    return (SlideOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.slide_one, null, false, bindingComponent);
  }
}
