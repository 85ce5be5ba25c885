/*
 * Gives the referral details screen typed handles to the emptyStatere LinearLayout,
 * frameLayoutImage, the RecyclerView, tvMess and the registered-captain TextViews, and the
 * ToolbarBinding of its included toolbar. The inflate overloads and bind resolve
 * activity_digi_world_referral_details. They return the subclass that assigns these final fields
 * once, in its constructor.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of activity_digi_world_referral_details: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class ActivityDigiWorldReferralDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyStatere;

  @NonNull
  public final FrameLayout frameLayoutImage;

  @NonNull
  public final RecyclerView rvReferralEarningDetails;

  /**
   * Holds the included toolbar layout's whole binding, and its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvMess;

  @NonNull
  public final TextView tvRegisteredCaptain;

  @NonNull
  public final TextView tvRegisteredCaptainCount;

  /**
   * Arguments are matched only by position. tvMess, tvRegisteredCaptain and
   * tvRegisteredCaptainCount share a type, so a swap among them would pass the casts and fill the
   * wrong text.
   */
  protected ActivityDigiWorldReferralDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyStatere, FrameLayout frameLayoutImage,
      RecyclerView rvReferralEarningDetails, ToolbarBinding toolbar, TextView tvMess,
      TextView tvRegisteredCaptain, TextView tvRegisteredCaptainCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyStatere = emptyStatere;
    this.frameLayoutImage = frameLayoutImage;
    this.rvReferralEarningDetails = rvReferralEarningDetails;
    this.toolbar = toolbar;
    this.tvMess = tvMess;
    this.tvRegisteredCaptain = tvRegisteredCaptain;
    this.tvRegisteredCaptainCount = tvRegisteredCaptainCount;
  }

  /**
   * Pass the parent with attachToRoot false to resolve the root's layout params without adding the
   * view. Passing true adds it to root.
   */
  @NonNull
  public static ActivityDigiWorldReferralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigiWorldReferralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDigiWorldReferralDetailsBinding>inflateInternal(inflater, R.layout.activity_digi_world_referral_details,
        root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root's layout_ attributes are not resolved and the view comes back
   * detached.
   */
  @NonNull
  public static ActivityDigiWorldReferralDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDigiWorldReferralDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDigiWorldReferralDetailsBinding>inflateInternal(inflater, R.layout.activity_digi_world_referral_details,
        null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_digi_world_referral_details, and the result
   * is cast to this type.
   */
  public static ActivityDigiWorldReferralDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDigiWorldReferralDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDigiWorldReferralDetailsBinding)bind(component, view, R.layout.activity_digi_world_referral_details);
  }
}
