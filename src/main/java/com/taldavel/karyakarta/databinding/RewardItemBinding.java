/*
 * Abstract data-binding type for the reward_item layout, exposing eight views as public final
 * fields. The protected constructor stores views the subclass has already located. Static
 * factories inflate the layout or wrap an existing root. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and reach the library's inflateInternal or bind, which
 * create RewardItemBindingImpl.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for one reward card in the rewards grid; the adapter fills every view.
 */
public abstract class RewardItemBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once at construction, so a recycled row keeps the same view
   * objects.
   */
  @NonNull
  public final ImageView imgApiImgview;

  @NonNull
  public final LinearLayout llBottomView;

  /**
   * This is the layout under R.id.rl_card_click; the root itself is a CardView kept private in the
   * subclass.
   */
  @NonNull
  public final RelativeLayout rlCardClick;

  @NonNull
  public final TextView tvClaimed;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScratchCardTitle;

  @NonNull
  public final TextView tvScratchCardValue;

  @NonNull
  public final TextView tvSpin;

  /**
   * Parameters follow field order, which differs from the slot order the subclass maps.
   */
  protected RewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgApiImgview, LinearLayout llBottomView, RelativeLayout rlCardClick,
      TextView tvClaimed, TextView tvDate, TextView tvScratchCardTitle, TextView tvScratchCardValue,
      TextView tvSpin) {
    // The base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgApiImgview = imgApiImgview;
    this.llBottomView = llBottomView;
    this.rlCardClick = rlCardClick;
    this.tvClaimed = tvClaimed;
    this.tvDate = tvDate;
    this.tvScratchCardTitle = tvScratchCardTitle;
    this.tvScratchCardValue = tvScratchCardValue;
    this.tvSpin = tvSpin;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // R.layout.reward_item selects both the XML and the binding class to build.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reward_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent, the CardView root's XML layout params are ignored, so the caller
    // supplies params when adding it.
    return ViewDataBinding.<RewardItemBinding>inflateInternal(inflater, R.layout.reward_item, null, false, component);
  }

  /**
   * The view must be the root of a reward_item layout for the cast to hold.
   */
  public static RewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardItemBinding bind(@NonNull View view, Object component) {
    // The cast relies on the library returning the binding registered for reward_item.
    return (RewardItemBinding)bind(component, view, R.layout.reward_item);
  }
}
