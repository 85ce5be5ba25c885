/*
 * Gives list-row code typed handles to the three TextViews of achievement_report_item, so a row is
 * filled without findViewById. Callers either inflate the layout through the static inflate
 * overloads or attach to an already inflated root with bind. Every overload ends in
 * inflateInternal or bind with this layout's id. The object returned is a subclass whose
 * constructor fills the final fields.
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
 * Typed access to the views of achievement_report_item: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class AchievementReportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTarget;

  protected AchievementReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAchievement, TextView tvMonth, TextView tvTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAchievement = tvAchievement;
    this.tvMonth = tvMonth;
    this.tvTarget = tvTarget;
  }

  /**
   * Passing the parent with attachToRoot false resolves the root's layout params against that
   * parent without adding the view to it, as a RecyclerView row needs.
   */
  @NonNull
  public static AchievementReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementReportItemBinding>inflateInternal(inflater, R.layout.achievement_report_item,
        root, attachToRoot, component);
  }

  @NonNull
  public static AchievementReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AchievementReportItemBinding>inflateInternal(inflater, R.layout.achievement_report_item,
        null, false, component);
  }

  /**
   * The view must be the root of an inflated achievement_report_item, and the result is cast to
   * this type.
   */
  public static AchievementReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AchievementReportItemBinding)bind(component, view, R.layout.achievement_report_item);
  }
}
