/*
 * Declares typed fields for the activity_my_earnings_deatils views and the static factories for
 * them. Inflating goes through inflateInternal and binding an existing root goes through
 * ViewDataBinding.bind, both keyed by the layout id. The concrete subclass then locates the
 * thirteen views with ids and passes them once through the protected constructor. The layout
 * includes nothing, so every field is a plain view.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of activity_my_earnings_deatils: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ActivityMyEarningsDeatilsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final FrameLayout frameLayoutImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayoutMainHide;

  @NonNull
  public final TextView tvMess;

  @NonNull
  public final TextView tvTds;

  @NonNull
  public final TextView tvTdsAmount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvYourCommission;

  @NonNull
  public final TextView tvYourErnings;

  /**
   * viewBtn is the only Button; it comes last because the parameters run in field-name order.
   */
  @NonNull
  public final Button viewBtn;

  /**
   * Parameters follow field-name order, so a subclass must pass the views in that order,
   * emptyState first and viewBtn last, whatever their place in the layout.
   */
  protected ActivityMyEarningsDeatilsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyState, FrameLayout frameLayoutImage, ImageView ivBack,
      LinearLayout linearLayoutMainHide, TextView tvMess, TextView tvTds, TextView tvTdsAmount,
      TextView tvTitle, TextView tvTotalAmount, TextView tvTotalCount, TextView tvYourCommission,
      TextView tvYourErnings, Button viewBtn) {
    // Hands the root and the observable field count to ViewDataBinding before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.frameLayoutImage = frameLayoutImage;
    this.ivBack = ivBack;
    this.linearLayoutMainHide = linearLayoutMainHide;
    this.tvMess = tvMess;
    this.tvTds = tvTds;
    this.tvTdsAmount = tvTdsAmount;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalCount = tvTotalCount;
    this.tvYourCommission = tvYourCommission;
    this.tvYourErnings = tvYourErnings;
    this.viewBtn = viewBtn;
  }

  @NonNull
  public static ActivityMyEarningsDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root; with false,
    // root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEarningsDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the mapper which concrete binding to build.
    return ViewDataBinding.<ActivityMyEarningsDeatilsBinding>inflateInternal(inflater, R.layout.activity_my_earnings_deatils,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyEarningsDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyEarningsDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyEarningsDeatilsBinding>inflateInternal(inflater, R.layout.activity_my_earnings_deatils,
        null, false, component);
  }

  /**
   * view must be the root of an inflated activity_my_earnings_deatils, as the cast below expects
   * that binding type.
   */
  public static ActivityMyEarningsDeatilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyEarningsDeatilsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyEarningsDeatilsBinding)bind(component, view, R.layout.activity_my_earnings_deatils);
  }
}
