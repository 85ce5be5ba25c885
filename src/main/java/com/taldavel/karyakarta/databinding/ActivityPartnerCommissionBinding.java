/*
 * Declares the typed view holder for the activity_partner_commission layout. It has one final
 * field per view that the concrete subclass finds in the inflated tree, plus a nested
 * ToolbarBinding for the included toolbar. The static inflate and bind methods go through
 * ViewDataBinding, which picks the binding class registered for
 * R.layout.activity_partner_commission, so callers get filled fields without calling findViewById.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.taldavel.karyakarta.R;

public abstract class ActivityPartnerCommissionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commissionDetailsRv;

  @NonNull
  public final AppCompatTextView commissionTv;

  @NonNull
  public final View emptyState;

  /**
   * emptyState and noNetwork are held as plain View, so reaching anything inside them needs
   * findViewById or a cast.
   */
  @NonNull
  public final View noNetwork;

  @NonNull
  public final ToolbarBinding toolbarHeader;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Argument order must match the subclass's positional call. Several neighbouring parameters are
   * plain View, so a swap would still compile but put the wrong view in a field.
   */
  protected ActivityPartnerCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView commissionDetailsRv, AppCompatTextView commissionTv,
      View emptyState, View noNetwork, ToolbarBinding toolbarHeader, AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commissionDetailsRv = commissionDetailsRv;
    this.commissionTv = commissionTv;
    this.emptyState = emptyState;
    this.noNetwork = noNetwork;
    this.toolbarHeader = toolbarHeader;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityPartnerCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPartnerCommissionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerCommissionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerCommissionBinding>inflateInternal(inflater, R.layout.activity_partner_commission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPartnerCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPartnerCommissionBinding>inflateInternal(inflater, R.layout.activity_partner_commission, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_partner_commission. The cast in the
   * overload below relies on the binder for that layout id being this type.
   */
  public static ActivityPartnerCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartnerCommissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPartnerCommissionBinding)bind(component, view, R.layout.activity_partner_commission);
  }
}
