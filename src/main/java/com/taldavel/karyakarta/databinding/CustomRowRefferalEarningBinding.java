/*
 * Gives final, typed references to the six views of the custom_row_refferal_earning layout. A
 * caller either inflates the layout with an inflate overload or wraps an existing view with bind.
 * Both routes end in ViewDataBinding, which builds the concrete subclass and passes the located
 * views to the protected constructor. That constructor sets the fields once, and they do not
 * change afterward.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of custom_row_refferal_earning: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class CustomRowRefferalEarningBinding extends ViewDataBinding {
  @NonNull
  public final View planType;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCaptainName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPackageType;

  @NonNull
  public final TextView tvRefId;

  /**
   * Each argument is stored exactly as given. Five of them share the type TextView, so the
   * compiler cannot catch two passed in swapped positions. If that happened, a field such as
   * tvDate would point at another view.
   */
  protected CustomRowRefferalEarningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View planType, TextView tvAmount, TextView tvCaptainName,
      TextView tvDate, TextView tvPackageType, TextView tvRefId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planType = planType;
    this.tvAmount = tvAmount;
    this.tvCaptainName = tvCaptainName;
    this.tvDate = tvDate;
    this.tvPackageType = tvPackageType;
    this.tvRefId = tvRefId;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root. When it is false, root only
   * supplies layout parameters, and the row comes back detached.
   */
  @NonNull
  public static CustomRowRefferalEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRowRefferalEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomRowRefferalEarningBinding>inflateInternal(inflater, R.layout.custom_row_refferal_earning,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not applied to
   * any container.
   */
  @NonNull
  public static CustomRowRefferalEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomRowRefferalEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomRowRefferalEarningBinding>inflateInternal(inflater, R.layout.custom_row_refferal_earning,
        null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The cast holds only for
   * a view inflated from custom_row_refferal_earning.
   */
  public static CustomRowRefferalEarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomRowRefferalEarningBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomRowRefferalEarningBinding)bind(component, view, R.layout.custom_row_refferal_earning);
  }
}
