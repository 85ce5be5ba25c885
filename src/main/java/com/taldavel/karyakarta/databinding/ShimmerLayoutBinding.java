/*
 * Holds the ShimmerFrameLayout of the shimmer_layout layout as a public field. Static bind and
 * inflate methods either wrap an existing view or inflate R.layout.shimmer_layout, then cast the
 * ViewDataBinding result to this type. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldavel.karyakarta.R;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Stores the shimmer view handed over by ShimmerLayoutBindingImpl; that subclass keeps the root
   * and the other container private.
   */
  protected ShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }

  public static ShimmerLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated shimmer_layout view; the cast in the overload below fails for a
    // view from any other layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShimmerLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    return (ShimmerLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.shimmer_layout);
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the caller must add the returned view to root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ShimmerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // A null root and false mean the view is inflated detached, with no parent layout params.
    return (ShimmerLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_layout, null, false, bindingComponent);
  }
}
