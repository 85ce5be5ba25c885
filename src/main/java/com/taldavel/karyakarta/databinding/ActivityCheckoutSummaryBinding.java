/*
 * Gives the checkout summary screen typed handles to its header view, the txtUserFullName,
 * txtMobile and txtEmail fields, and btnConfirm. Every inflate overload and bind resolve
 * activity_checkout_summary and return the subclass whose constructor sets these final fields.
 * Callers read and set field values through this object.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of activity_checkout_summary: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ActivityCheckoutSummaryBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtMobile;

  @NonNull
  public final EditText txtUserFullName;

  protected ActivityCheckoutSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, View header, EditText txtEmail, EditText txtMobile,
      EditText txtUserFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.header = header;
    this.txtEmail = txtEmail;
    this.txtMobile = txtMobile;
    this.txtUserFullName = txtUserFullName;
  }

  /**
   * Passing attachToRoot true adds the inflated root to root and still returns this binding.
   */
  @NonNull
  public static ActivityCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutSummaryBinding>inflateInternal(inflater, R.layout.activity_checkout_summary,
        root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not resolved and the view is returned
   * detached.
   */
  @NonNull
  public static ActivityCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckoutSummaryBinding>inflateInternal(inflater, R.layout.activity_checkout_summary,
        null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_checkout_summary, and the result is cast to
   * this type.
   */
  public static ActivityCheckoutSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckoutSummaryBinding)bind(component, view, R.layout.activity_checkout_summary);
  }
}
