/*
 * Holds typed references to the views of the activity_reward_voucher_detail layout and offers
 * static factories that inflate that layout or attach to a tree already built from it. The views
 * include a shimmer container, two WebViews and the binding of an included toolbar layout. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_reward_voucher_detail, which returns a concrete subclass whose constructor
 * fills these final fields. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldavel.karyakarta.R;

public abstract class ActivityRewardVoucherDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOfferPayBill;

  @NonNull
  public final ImageView ivCal;

  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final LinearLayout llExpiry;

  /**
   * ShimmerFrameLayout comes from the imported shimmer library and draws a shimmer effect over its
   * children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * toolbar is the binding of an included layout, so its views are reached through its own fields
   * rather than held here.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvOfferDetailsTitle;

  @NonNull
  public final TextView tvOfferExpiry;

  @NonNull
  public final TextView tvOfferPay;

  @NonNull
  public final TextView tvOfferTermsTitle;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final TextView tvVoucherPin;

  @NonNull
  public final TextView tvVoucherWebsite;

  @NonNull
  public final WebView webviewOfferDetails;

  @NonNull
  public final WebView webviewOfferTerms;

  /**
   * Arguments arrive in the same order as the field declarations, and each is stored unchanged.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected ActivityRewardVoucherDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOfferPayBill, ImageView ivCal, ImageView ivOffer,
      LinearLayout llExpiry, ShimmerFrameLayout shimmerViewContainer, ToolbarNewBinding toolbar,
      TextView tvCondition, TextView tvOfferDetailsTitle, TextView tvOfferExpiry,
      TextView tvOfferPay, TextView tvOfferTermsTitle, TextView tvOfferTitle, TextView tvVoucherPin,
      TextView tvVoucherWebsite, WebView webviewOfferDetails, WebView webviewOfferTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOfferPayBill = btnOfferPayBill;
    this.ivCal = ivCal;
    this.ivOffer = ivOffer;
    this.llExpiry = llExpiry;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvCondition = tvCondition;
    this.tvOfferDetailsTitle = tvOfferDetailsTitle;
    this.tvOfferExpiry = tvOfferExpiry;
    this.tvOfferPay = tvOfferPay;
    this.tvOfferTermsTitle = tvOfferTermsTitle;
    this.tvOfferTitle = tvOfferTitle;
    this.tvVoucherPin = tvVoucherPin;
    this.tvVoucherWebsite = tvVoucherWebsite;
    this.webviewOfferDetails = webviewOfferDetails;
    this.webviewOfferTerms = webviewOfferTerms;
  }

  @NonNull
  public static ActivityRewardVoucherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRewardVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, but the three-argument overload still calls it with the default
    // component.
    return ViewDataBinding.<ActivityRewardVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_reward_voucher_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRewardVoucherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityRewardVoucherDetailBinding>inflateInternal(inflater, R.layout.activity_reward_voucher_detail, null, false, component);
  }

  public static ActivityRewardVoucherDetailBinding bind(@NonNull View view) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardVoucherDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from activity_reward_voucher_detail for the cast to
    // hold.
    return (ActivityRewardVoucherDetailBinding)bind(component, view, R.layout.activity_reward_voucher_detail);
  }
}
