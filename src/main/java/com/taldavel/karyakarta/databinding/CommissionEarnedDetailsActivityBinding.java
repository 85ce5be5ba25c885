/*
 * Gives fixed handles to the commission details screen in
 * R.layout.commission_earned_details_activity: a list, the amount texts, an empty-state view, the
 * main layout and an included toolbar binding. It builds the binding either by inflating that
 * layout or by wrapping an existing tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind with that layout
 * id; the forms without a component pass DataBindingUtil.getDefaultComponent(). The fields are
 * final and set once by the subclass constructor.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of commission_earned_details_activity: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class CommissionEarnedDetailsActivityBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers can change its visibility but get no specific widget API.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout llMainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child binding for the included toolbar_new layout, not a View; its views are reached through
   * its fields or getRoot().
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * View arguments arrive in field-name order. _localFieldCount tells the base class how many
   * observed fields, such as the toolbar include, to reserve.
   */
  protected CommissionEarnedDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View emptyView, LinearLayout llMainLayout, RecyclerView recyclerView,
      ToolbarNewBinding toolbar, TextView tvAmount, TextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.llMainLayout = llMainLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static CommissionEarnedDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionEarnedDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument casts the result to this
    // binding type.
    return ViewDataBinding.<CommissionEarnedDetailsActivityBinding>inflateInternal(inflater, R.layout.commission_earned_details_activity,
        root, attachToRoot, component);
  }

  @NonNull
  public static CommissionEarnedDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing; the caller places getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionEarnedDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommissionEarnedDetailsActivityBinding>inflateInternal(inflater, R.layout.commission_earned_details_activity,
        null, false, component);
  }

  /**
   * view must be the root of a commission_earned_details_activity tree.
   */
  public static CommissionEarnedDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommissionEarnedDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommissionEarnedDetailsActivityBinding)bind(component, view, R.layout.commission_earned_details_activity);
  }
}
