/*
 * Declares the binding type for the commission_earned_details_item row layout, with static
 * factories that either inflate that layout or wrap an existing view of it. Each factory returns
 * the generated subclass chosen by the data-binding mapper for that layout id. The row model lives
 * in mData and is read with getData; writes go through the abstract setData, which the subclass
 * turns into a scheduled rebind.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.model.response.CommissionEarnedData;

/**
 * Binding for one commission_earned_details_item row. Its four texts are bound from the row
 * model, so there are no view fields; the row is set through setData.
 */
public abstract class CommissionEarnedDetailsItemBinding extends ViewDataBinding {
  /**
   * Row model, null until setData is called.
   */
  protected CommissionEarnedData mData;

  protected CommissionEarnedDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public CommissionEarnedData getData() {
    return mData;
  }

  /**
   * The implementation schedules a rebind; the texts change on the next binding pass.
   */
  public abstract void setData(@Nullable CommissionEarnedData data);

  @NonNull
  public static CommissionEarnedDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. With attachToRoot false the parent only
    // supplies layout params, so the adapter can add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionEarnedDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding through the mapper; the layout id
    // here must be the one the mapper links to this type.
    return ViewDataBinding.<CommissionEarnedDetailsItemBinding>inflateInternal(inflater, R.layout.commission_earned_details_item,
        root, attachToRoot, component);
  }

  @NonNull
  public static CommissionEarnedDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionEarnedDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommissionEarnedDetailsItemBinding>inflateInternal(inflater, R.layout.commission_earned_details_item,
        null, false, component);
  }

  public static CommissionEarnedDetailsItemBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated; the view must come from
    // commission_earned_details_item, or the mapper lookup fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommissionEarnedDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the implementation; the cast holds only because that id maps to this
    // binding type.
    return (CommissionEarnedDetailsItemBinding)bind(component, view, R.layout.commission_earned_details_item);
  }
}
