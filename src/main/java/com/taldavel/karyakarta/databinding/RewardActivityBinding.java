/*
 * Abstract data-binding type for the reward_activity layout, exposing eight views as public final
 * fields. The protected constructor takes views already located by the subclass and stores each
 * once. Static factories inflate the layout or wrap an existing root. Those without a component
 * use DataBindingUtil.getDefaultComponent() and reach the library's inflateInternal or bind, which
 * create RewardActivityBindingImpl.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;

/**
 * Binding for R.layout.reward_activity: toolbar, progress, empty state, offers button and the
 * grid of reward cards.
 */
public abstract class RewardActivityBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once during construction, so they never change for a given
   * binding.
   */
  @NonNull
  public final Button btnCheckOffers;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final LinearLayout llEmptyScreenScratch;

  @NonNull
  public final ProgressBar progressScratch;

  /**
   * The field name keeps the spelling of its id, recycler_view_scrathcwin, and renaming it
   * requires changing the layout id too.
   */
  @NonNull
  public final RecyclerView recyclerViewScrathcwin;

  @NonNull
  public final RelativeLayout rlCheckOfferView;

  /**
   * This is the AndroidX Toolbar type, so the host must use the AndroidX setSupportActionBar, not
   * the framework one.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewOffers;

  /**
   * Parameters are in field order, not in the slot order the subclass maps them from.
   */
  protected RewardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheckOffers, ImageView emptyImageView, LinearLayout llEmptyScreenScratch,
      ProgressBar progressScratch, RecyclerView recyclerViewScrathcwin,
      RelativeLayout rlCheckOfferView, Toolbar toolbar, TextView viewOffers) {
    // Base initialisation comes first; the fields are assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckOffers = btnCheckOffers;
    this.emptyImageView = emptyImageView;
    this.llEmptyScreenScratch = llEmptyScreenScratch;
    this.progressScratch = progressScratch;
    this.recyclerViewScrathcwin = recyclerViewScrathcwin;
    this.rlCheckOfferView = rlCheckOfferView;
    this.toolbar = toolbar;
    this.viewOffers = viewOffers;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static RewardActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // R.layout.reward_activity fixes both the inflated XML and the binding class built.
    return ViewDataBinding.inflateInternal(inflater, R.layout.reward_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static RewardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the result is detached, as suits a setContentView call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RewardActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent makes LayoutInflater ignore the XML root's layout params.
    return ViewDataBinding.<RewardActivityBinding>inflateInternal(inflater, R.layout.reward_activity, null, false, component);
  }

  /**
   * The view must be the root of a reward_activity layout for the cast to hold.
   */
  public static RewardActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RewardActivityBinding bind(@NonNull View view, Object component) {
    // The cast relies on the library returning the binding registered for reward_activity.
    return (RewardActivityBinding)bind(component, view, R.layout.reward_activity);
  }
}
