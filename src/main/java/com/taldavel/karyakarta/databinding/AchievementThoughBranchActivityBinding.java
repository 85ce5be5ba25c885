/*
 * Exposes the screen's RecyclerView and the binding of its included toolbar layout as typed final
 * fields. The static inflate overloads and bind all resolve achievement_though_branch_activity and
 * return the subclass that fills these fields. Views are therefore reached through this object
 * rather than looked up by id.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of achievement_though_branch_activity: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class AchievementThoughBranchActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAchievementThroughBranch;

  /**
   * Holds a whole child binding rather than a view, and its own fields reach the toolbar's views.
   * The subclass keeps it invalidating and rebinding together with this one.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected AchievementThoughBranchActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAchievementThroughBranch, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAchievementThroughBranch = rvAchievementThroughBranch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AchievementThoughBranchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementThoughBranchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementThoughBranchActivityBinding>inflateInternal(inflater, R.layout.achievement_though_branch_activity,
        root, attachToRoot, component);
  }

  /**
   * With no parent given, the root's layout_ attributes are not resolved against any container,
   * and the view is returned unattached.
   */
  @NonNull
  public static AchievementThoughBranchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementThoughBranchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementThoughBranchActivityBinding>inflateInternal(inflater, R.layout.achievement_though_branch_activity,
        null, false, component);
  }

  /**
   * The view must be the root of an inflated achievement_though_branch_activity, and the result is
   * cast to this type.
   */
  public static AchievementThoughBranchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementThoughBranchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchievementThoughBranchActivityBinding)bind(component, view, R.layout.achievement_though_branch_activity);
  }
}
