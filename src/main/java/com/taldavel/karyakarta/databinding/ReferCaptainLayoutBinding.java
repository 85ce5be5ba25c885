/*
 * Declares the three views of the refer captain layout and static helpers that inflate or bind
 * that layout; the constructor only stores views the subclass has found. The overloads without a
 * component argument delegate to those taking the default component, which call the library with
 * this layout's resource id.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class ReferCaptainLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView createCrownCaptainBtn;

  @NonNull
  public final ImageView crownCaptainImg;

  @NonNull
  public final TextView tvCreateCrownCaptainMessage;

  /**
   * Stores the given views; _localFieldCount goes to the base class unchanged.
   */
  protected ReferCaptainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView createCrownCaptainBtn, ImageView crownCaptainImg,
      TextView tvCreateCrownCaptainMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createCrownCaptainBtn = createCrownCaptainBtn;
    this.crownCaptainImg = crownCaptainImg;
    this.tvCreateCrownCaptainMessage = tvCreateCrownCaptainMessage;
  }

  @NonNull
  public static ReferCaptainLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot pass through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReferCaptainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ReferCaptainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReferCaptainLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReferCaptainLayoutBinding>inflateInternal(inflater, R.layout.refer_captain_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReferCaptainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReferCaptainLayoutBinding>inflateInternal(inflater, R.layout.refer_captain_layout, null, false, component);
  }

  @Deprecated
  public static ReferCaptainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for this layout id, and the cast gives it back as this type.
    return (ReferCaptainLayoutBinding)bind(component, view, R.layout.refer_captain_layout);
  }
}
