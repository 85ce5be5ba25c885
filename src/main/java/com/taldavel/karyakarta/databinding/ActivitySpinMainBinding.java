/*
 * Declares the views of activity_spin_main as final typed fields, among them a Lottie animation
 * view, together with the static inflate and bind factories that produce a concrete binding for
 * that layout. The short factory overloads supply DataBindingUtil's default component and forward
 * to the deprecated ones. Those call inflateInternal, or the library's bind, with
 * R.layout.activity_spin_main.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of activity_spin_main: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ActivitySpinMainBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, not a child; the concrete binding fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final LottieAnimationView confettiAnimation;

  @NonNull
  public final ImageView imgSpinClose;

  /**
   * Typed only as View, so callers must cast it to reach any methods of the class the layout uses
   * here.
   */
  @NonNull
  public final View luckyWheel;

  @NonNull
  public final Button play;

  @NonNull
  public final TextView tvSpinResultTv;

  @NonNull
  public final TextView tvSpinWinpriceText;

  @NonNull
  public final TextView tvWonDate;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass its views in exactly
   * this order.
   */
  protected ActivitySpinMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityMain, LottieAnimationView confettiAnimation, ImageView imgSpinClose,
      View luckyWheel, Button play, TextView tvSpinResultTv, TextView tvSpinWinpriceText,
      TextView tvWonDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.confettiAnimation = confettiAnimation;
    this.imgSpinClose = imgSpinClose;
    this.luckyWheel = luckyWheel;
    this.play = play;
    this.tvSpinResultTv = tvSpinResultTv;
    this.tvSpinWinpriceText = tvSpinWinpriceText;
    this.tvWonDate = tvWonDate;
  }

  @NonNull
  public static ActivitySpinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root and still returns the binding, not the
    // parent.
    return ViewDataBinding.<ActivitySpinMainBinding>inflateInternal(inflater, R.layout.activity_spin_main,
        root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpinMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpinMainBinding>inflateInternal(inflater, R.layout.activity_spin_main,
        null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivitySpinMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpinMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpinMainBinding)bind(component, view, R.layout.activity_spin_main);
  }
}
