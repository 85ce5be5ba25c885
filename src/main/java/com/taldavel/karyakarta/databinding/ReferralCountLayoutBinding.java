/*
 * Abstract data-binding type for the referral_count_layout layout, with no view fields and only
 * static factories. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated overloads that take one. Those call the library's inflateInternal or
 * bind, which create ReferralCountLayoutBindingImpl and return it as this type. Code elsewhere
 * obtains instances only through these factories.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for R.layout.referral_count_layout. No code reads a view of it, so only the root
 * is bound.
 */
public abstract class ReferralCountLayoutBinding extends ViewDataBinding {
  /**
   * Reachable only from the subclass, which passes zero observed local fields.
   */
  protected ReferralCountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ReferralCountLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if DataBindingUtil.setDefaultComponent was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // R.layout.referral_count_layout decides both the XML inflated and the binding class the
    // library instantiates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.referral_count_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static ReferralCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferralCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent means LayoutInflater drops the XML root's layout params, so the caller
    // supplies params when adding the view.
    return ViewDataBinding.<ReferralCountLayoutBinding>inflateInternal(inflater, R.layout.referral_count_layout, null, false, component);
  }

  /**
   * The view must be the root of a referral_count_layout layout for the cast to hold.
   */
  public static ReferralCountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReferralCountLayoutBinding bind(@NonNull View view, Object component) {
    // The cast relies on the library mapping referral_count_layout to this binding type.
    return (ReferralCountLayoutBinding)bind(component, view, R.layout.referral_count_layout);
  }
}
