/*
 * Gives a list row typed handles to eight TextViews of achievement_through_branch_item: branch
 * name, code and region, plus the captain, partner and total counts. The static inflate overloads
 * and bind all end in inflateInternal or bind with this layout's id. They return the subclass that
 * assigns the final fields once, in its constructor.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of achievement_through_branch_item: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class AchievementThroughBranchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAchievementThroughCaptain;

  @NonNull
  public final TextView tvAchievementThroughPartner;

  @NonNull
  public final TextView tvBranchCode;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTotalAchievement;

  @NonNull
  public final TextView tvTotalCaptain;

  @NonNull
  public final TextView tvTotalPartner;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * view in the matching position. All eight are TextViews, so a swapped pair would still pass
   * every cast and fill the wrong field.
   */
  protected AchievementThroughBranchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAchievementThroughCaptain,
      TextView tvAchievementThroughPartner, TextView tvBranchCode, TextView tvBranchName,
      TextView tvRegion, TextView tvTotalAchievement, TextView tvTotalCaptain,
      TextView tvTotalPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAchievementThroughCaptain = tvAchievementThroughCaptain;
    this.tvAchievementThroughPartner = tvAchievementThroughPartner;
    this.tvBranchCode = tvBranchCode;
    this.tvBranchName = tvBranchName;
    this.tvRegion = tvRegion;
    this.tvTotalAchievement = tvTotalAchievement;
    this.tvTotalCaptain = tvTotalCaptain;
    this.tvTotalPartner = tvTotalPartner;
  }

  /**
   * Pass the parent with attachToRoot false so the row keeps its layout params without being
   * added, which leaves the caller to add it.
   */
  @NonNull
  public static AchievementThroughBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementThroughBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementThroughBranchItemBinding>inflateInternal(inflater, R.layout.achievement_through_branch_item,
        root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root's layout_ attributes are not resolved and the view comes back
   * detached.
   */
  @NonNull
  public static AchievementThroughBranchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementThroughBranchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementThroughBranchItemBinding>inflateInternal(inflater, R.layout.achievement_through_branch_item,
        null, false, component);
  }

  /**
   * The view must be the root of an inflated achievement_through_branch_item, and the result is
   * cast to this type.
   */
  public static AchievementThroughBranchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementThroughBranchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchievementThroughBranchItemBinding)bind(component, view, R.layout.achievement_through_branch_item);
  }
}
