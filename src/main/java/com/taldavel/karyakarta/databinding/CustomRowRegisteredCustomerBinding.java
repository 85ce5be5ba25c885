/*
 * Holds final, typed references to the eleven views of the custom_row_registered_customer layout
 * and offers the usual ways to obtain them. The inflate overloads build the views from the layout
 * resource, while bind wraps a view tree that already exists. In both cases ViewDataBinding
 * creates the concrete subclass, which locates the views and passes them to the protected
 * constructor. Callers then read the fields directly; nothing in these classes sets text, images
 * or listeners.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to one custom_row_registered_customer row. The parameters follow the order in which
 * CustomRowRegisteredCustomerBindingImpl passes its views; the card (cv_fp_pay_drawer) is the row's
 * click target, cvSilver.
 */
public abstract class CustomRowRegisteredCustomerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contactLayout;

  @NonNull
  public final CardView cvSilver;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * Typed as AppCompatTextView rather than TextView, unlike the other text fields, so the matching
   * view must be of that class.
   */
  @NonNull
  public final AppCompatTextView statusTv;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisteredOn;

  @NonNull
  public final LinearLayout whatsappIv;

  /**
   * Stores each view exactly as given, once. Six arguments share the type TextView or a subtype,
   * so the compiler cannot catch two passed in swapped positions, which would leave fields
   * pointing at the wrong views.
   */
  protected CustomRowRegisteredCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contactLayout, CardView cvSilver, View divider,
      ImageView ivNext, LinearLayout llProfile, AppCompatTextView statusTv, TextView tvCustomerId,
      TextView tvMobileNumber, TextView tvName, TextView tvRegisteredOn, LinearLayout whatsappIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.cvSilver = cvSilver;
    this.divider = divider;
    this.ivNext = ivNext;
    this.llProfile = llProfile;
    this.statusTv = statusTv;
    this.tvCustomerId = tvCustomerId;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvRegisteredOn = tvRegisteredOn;
    this.whatsappIv = whatsappIv;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends its layout parameters,
   * and the row comes back detached.
   */
  @NonNull
  public static CustomRowRegisteredCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRowRegisteredCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomRowRegisteredCustomerBinding>inflateInternal(inflater, R.layout.custom_row_registered_customer,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the layout's root
   * element are not applied to any container.
   */
  @NonNull
  public static CustomRowRegisteredCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRowRegisteredCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomRowRegisteredCustomerBinding>inflateInternal(inflater, R.layout.custom_row_registered_customer,
        null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one. The cast holds only for a view
   * inflated from custom_row_registered_customer.
   */
  public static CustomRowRegisteredCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomRowRegisteredCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomRowRegisteredCustomerBinding)bind(component, view, R.layout.custom_row_registered_customer);
  }
}
