/*
 * Declares the typed view fields for the digiworld earnings screen and the static factories that
 * create them. Each inflate overload resolves to inflateInternal with the layout id, and each bind
 * overload resolves to ViewDataBinding.bind. Both rely on the data binding mapper to build the
 * concrete subclass, which fills the fields through the protected constructor.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of activity_digiworld_earnings: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ActivityDigiworldEarningsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonViewDetails;

  @NonNull
  public final TextView confirmedEarningAmount;

  /**
   * Holds the included toolbar's own binding rather than a view; its root view is
   * toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMtdAmount;

  @NonNull
  public final TextView tvTodayAmount;

  @NonNull
  public final TextView tvYtdAmount;

  /**
   * Called from the subclass constructor, which passes views already found in the inflated tree;
   * _localFieldCount is how many observable fields it tracks.
   */
  protected ActivityDigiworldEarningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonViewDetails, TextView confirmedEarningAmount,
      ToolbarBinding toolbar, TextView tvAmount, TextView tvMtdAmount, TextView tvTodayAmount,
      TextView tvYtdAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewDetails = buttonViewDetails;
    this.confirmedEarningAmount = confirmedEarningAmount;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvMtdAmount = tvMtdAmount;
    this.tvTodayAmount = tvTodayAmount;
    this.tvYtdAmount = tvYtdAmount;
  }

  /**
   * Uses the default component. When attachToRoot is true the new tree is added to root; root also
   * supplies the layout params.
   */
  @NonNull
  public static ActivityDigiworldEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigiworldEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds.
    return ViewDataBinding.<ActivityDigiworldEarningsBinding>inflateInternal(inflater, R.layout.activity_digiworld_earnings,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given parent layout params.
   */
  @NonNull
  public static ActivityDigiworldEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigiworldEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigiworldEarningsBinding>inflateInternal(inflater, R.layout.activity_digiworld_earnings,
        null, false, component);
  }

  /**
   * view must be the root of an inflated activity_digiworld_earnings; the cast in the overload
   * below depends on that.
   */
  public static ActivityDigiworldEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigiworldEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDigiworldEarningsBinding)bind(component, view, R.layout.activity_digiworld_earnings);
  }
}
