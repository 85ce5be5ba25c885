/*
 * Declares typed fields for the offer-detail layout and the static factories that create them.
 * Besides plain views it holds a ShimmerFrameLayout, two WebViews and, in toolbar, the
 * ToolbarNewBinding of an included layout. inflate ends in inflateInternal and bind in
 * ViewDataBinding.bind, both keyed by activity_offer_detail. The concrete subclass then fills
 * every field once through the protected constructor.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of activity_offer_detail: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ActivityOfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOffer;

  @NonNull
  public final LinearLayout llExpiry;

  /**
   * A Facebook Shimmer container; it animates a shine over its children while shimmering is
   * started.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds a binding, not a view; its views and root are reached through this object.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvOfferExpiry;

  @NonNull
  public final TextView tvOfferPay;

  @NonNull
  public final TextView tvOfferTitle;

  @NonNull
  public final WebView webviewOfferDetails;

  @NonNull
  public final WebView webviewOfferTerms;

  /**
   * Parameters follow field-name order, so a subclass passes toolbar as the fourth view argument,
   * between shimmerViewContainer and tvOfferExpiry.
   */
  protected ActivityOfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOffer, LinearLayout llExpiry, ShimmerFrameLayout shimmerViewContainer,
      ToolbarNewBinding toolbar, TextView tvOfferExpiry, TextView tvOfferPay, TextView tvOfferTitle,
      WebView webviewOfferDetails, WebView webviewOfferTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOffer = ivOffer;
    this.llExpiry = llExpiry;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvOfferExpiry = tvOfferExpiry;
    this.tvOfferPay = tvOfferPay;
    this.tvOfferTitle = tvOfferTitle;
    this.webviewOfferDetails = webviewOfferDetails;
    this.webviewOfferTerms = webviewOfferTerms;
  }

  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root; with false,
    // root is only used for the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferDetailBinding>inflateInternal(inflater, R.layout.activity_offer_detail,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the returned tree is detached and has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfferDetailBinding>inflateInternal(inflater, R.layout.activity_offer_detail,
        null, false, component);
  }

  /**
   * view must be the root of an inflated activity_offer_detail, since the overload below casts to
   * this type.
   */
  public static ActivityOfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfferDetailBinding)bind(component, view, R.layout.activity_offer_detail);
  }
}
