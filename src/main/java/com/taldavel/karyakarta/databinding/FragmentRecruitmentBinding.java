/*
 * Creates or attaches a typed binding for fragment_recruitment and holds every view in it that has
 * an id as a final public field, from layouts and a RecyclerView to counter and message TextViews.
 * A subclass builds it by passing all twenty-two views to the constructor in field-name order. The
 * inflate and bind overloads supply DataBindingUtil's default component when none is given, and
 * only the deprecated overloads name the layout id.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of fragment_recruitment: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class FragmentRecruitmentBinding extends ViewDataBinding {
  /**
   * Held as LinearLayout, so the view under this id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final FrameLayout framLayout;

  @NonNull
  public final FrameLayout frameLayoutImage;

  @NonNull
  public final ImageView imgOpenClose;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView reference is kept; this class sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclermyEarning;

  @NonNull
  public final LinearLayout relativeLayoutMainView;

  @NonNull
  public final RelativeLayout rlPartnerAccountSetup;

  @NonNull
  public final RelativeLayout rlPartnerVerification;

  @NonNull
  public final RelativeLayout rlRegionApproval;

  @NonNull
  public final RelativeLayout rlValidation;

  @NonNull
  public final TextView tvMess;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPartnerAccountSetupCount;

  @NonNull
  public final TextView tvPartnerVerificationCount;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingPartnerAccountSetup;

  @NonNull
  public final TextView tvPendingPartnerVerification;

  @NonNull
  public final TextView tvPendingRegionApproval;

  @NonNull
  public final TextView tvRegionPartnerCount;

  @NonNull
  public final TextView tvZonalPartnerCount;

  /**
   * Twenty-two views come in alphabetical field order, and several share a type. Two
   * RelativeLayouts or TextViews passed in swapped order still compile but bind the wrong views.
   */
  protected FragmentRecruitmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardView, LinearLayout emptyState, FrameLayout framLayout,
      FrameLayout frameLayoutImage, ImageView imgOpenClose, ProgressBar progressBar,
      RecyclerView recyclermyEarning, LinearLayout relativeLayoutMainView,
      RelativeLayout rlPartnerAccountSetup, RelativeLayout rlPartnerVerification,
      RelativeLayout rlRegionApproval, RelativeLayout rlValidation, TextView tvMess,
      TextView tvMessage, TextView tvPartnerAccountSetupCount, TextView tvPartnerVerificationCount,
      TextView tvPending, TextView tvPendingPartnerAccountSetup,
      TextView tvPendingPartnerVerification, TextView tvPendingRegionApproval,
      TextView tvRegionPartnerCount, TextView tvZonalPartnerCount) {
    // The component, root and local field count go to ViewDataBinding before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.emptyState = emptyState;
    this.framLayout = framLayout;
    this.frameLayoutImage = frameLayoutImage;
    this.imgOpenClose = imgOpenClose;
    this.progressBar = progressBar;
    this.recyclermyEarning = recyclermyEarning;
    this.relativeLayoutMainView = relativeLayoutMainView;
    this.rlPartnerAccountSetup = rlPartnerAccountSetup;
    this.rlPartnerVerification = rlPartnerVerification;
    this.rlRegionApproval = rlRegionApproval;
    this.rlValidation = rlValidation;
    this.tvMess = tvMess;
    this.tvMessage = tvMessage;
    this.tvPartnerAccountSetupCount = tvPartnerAccountSetupCount;
    this.tvPartnerVerificationCount = tvPartnerVerificationCount;
    this.tvPending = tvPending;
    this.tvPendingPartnerAccountSetup = tvPendingPartnerAccountSetup;
    this.tvPendingPartnerVerification = tvPendingPartnerVerification;
    this.tvPendingRegionApproval = tvPendingRegionApproval;
    this.tvRegionPartnerCount = tvRegionPartnerCount;
    this.tvZonalPartnerCount = tvZonalPartnerCount;
  }

  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false lets root only supply layout params. The
    // returned binding wraps the layout's own root either way.
    return ViewDataBinding.<FragmentRecruitmentBinding>inflateInternal(inflater, R.layout.fragment_recruitment,
        root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecruitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: nothing is attached and no parent layout params are applied.
    return ViewDataBinding.<FragmentRecruitmentBinding>inflateInternal(inflater, R.layout.fragment_recruitment,
        null, false, component);
  }

  public static FragmentRecruitmentBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_recruitment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecruitmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil build the matching binding, which is then cast to this
    // type.
    return (FragmentRecruitmentBinding)bind(component, view, R.layout.fragment_recruitment);
  }
}
