/*
 * Abstract data-binding type for the registered_captain_item layout, exposing ten views as public
 * final fields. The protected constructor receives each view already located by the subclass and
 * stores it once. The static factories inflate the layout or wrap an existing root. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and funnel into the library's
 * inflateInternal or bind, which yield RegisteredCaptainItemBindingImpl.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for one registered captain row; the adapter fills the texts and the contact area.
 */
public abstract class RegisteredCaptainItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers read them directly
   * without findViewById.
   */
  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final CardView cvSilver;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCaptainMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisteredOn;

  @NonNull
  public final ImageView whatsappIv;

  /**
   * Parameters follow the field order, not the index order the subclass maps them from.
   */
  protected RegisteredCaptainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contactLayout, CardView cvSilver, View divider, ImageView ivStatus,
      TextView statusTv, TextView tvBranchName, TextView tvCaptainMobileNumber, TextView tvName,
      TextView tvRegisteredOn, ImageView whatsappIv) {
    // The base class must be initialised first; the view fields are assigned after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.contactLayout = contactLayout;
    this.cvSilver = cvSilver;
    this.divider = divider;
    this.ivStatus = ivStatus;
    this.statusTv = statusTv;
    this.tvBranchName = tvBranchName;
    this.tvCaptainMobileNumber = tvCaptainMobileNumber;
    this.tvName = tvName;
    this.tvRegisteredOn = tvRegisteredOn;
    this.whatsappIv = whatsappIv;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static RegisteredCaptainItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisteredCaptainItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id selects both the XML to inflate and the binding class the library builds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.registered_captain_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static RegisteredCaptainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisteredCaptainItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent the XML root's layout params are ignored, so the caller must supply
    // params when adding the row.
    return ViewDataBinding.<RegisteredCaptainItemBinding>inflateInternal(inflater, R.layout.registered_captain_item, null, false, component);
  }

  /**
   * The view must be the root of a registered_captain_item layout for the cast to hold.
   */
  public static RegisteredCaptainItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisteredCaptainItemBinding bind(@NonNull View view, Object component) {
    // The cast holds because the library returns the binding registered for
    // registered_captain_item.
    return (RegisteredCaptainItemBinding)bind(component, view, R.layout.registered_captain_item);
  }
}
