/*
 * Gives fixed handles to the claim screen's toolbar, scratch image, title and date texts, address
 * row and address button in R.layout.claimed_activity. It builds the binding either by inflating
 * that layout or by wrapping an existing tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind; the shorter
 * forms add only the default component. No view state is set here, so showing or hiding the
 * address row is left to the caller.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of claimed_activity: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ClaimedActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClaimSelectAddress;

  @NonNull
  public final LinearLayout llAddressHide;

  @NonNull
  public final ImageView llImgScratch;

  /**
   * Unlike the included toolbars elsewhere, this is a plain AppCompat Toolbar view, not a child
   * binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClaimChangeAddress;

  @NonNull
  public final TextView tvClaimDate;

  @NonNull
  public final TextView tvClaimSelectAddress;

  @NonNull
  public final TextView tvClaimTitle;

  /**
   * View arguments arrive in field-name order, which does not match the subclass's slot order.
   */
  protected ClaimedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClaimSelectAddress, LinearLayout llAddressHide, ImageView llImgScratch,
      Toolbar toolbar, TextView tvClaimChangeAddress, TextView tvClaimDate,
      TextView tvClaimSelectAddress, TextView tvClaimTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaimSelectAddress = btnClaimSelectAddress;
    this.llAddressHide = llAddressHide;
    this.llImgScratch = llImgScratch;
    this.toolbar = toolbar;
    this.tvClaimChangeAddress = tvClaimChangeAddress;
    this.tvClaimDate = tvClaimDate;
    this.tvClaimSelectAddress = tvClaimSelectAddress;
    this.tvClaimTitle = tvClaimTitle;
  }

  @NonNull
  public static ClaimedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the type argument casts the result to this
    // binding type.
    return ViewDataBinding.<ClaimedActivityBinding>inflateInternal(inflater, R.layout.claimed_activity,
        root, attachToRoot, component);
  }

  @NonNull
  public static ClaimedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attaches nothing, as an activity needs before calling setContentView
    // with getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClaimedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClaimedActivityBinding>inflateInternal(inflater, R.layout.claimed_activity,
        null, false, component);
  }

  /**
   * view must be the root of a claimed_activity tree.
   */
  public static ClaimedActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClaimedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClaimedActivityBinding)bind(component, view, R.layout.claimed_activity);
  }
}
