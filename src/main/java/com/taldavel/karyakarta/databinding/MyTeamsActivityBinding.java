/*
 * Exposes the views of the my_teams_activity layout as typed public fields, plus one
 * PartnerRecruitmentNavigator variable. Screen code can then reach the search box, the clear and
 * search icons, the progress bar, the list and the included toolbar and empty-view bindings
 * without looking views up. Each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in the inherited bind, all with R.layout.my_teams_activity. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies the views to the
 * constructor and implements setView.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.ui.partnerrecruitment.PartnerRecruitmentNavigator;

public abstract class MyTeamsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView actSearch;

  /**
   * A nested binding for an included layout, not a view; the views inside that include are reached
   * through it.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ProgressBar pbSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final View vies;

  /**
   * Null until a setView implementation assigns it; protected so that the subclass can write it.
   */
  protected PartnerRecruitmentNavigator mView;

  /**
   * Each view argument is stored unchanged. _localFieldCount goes to ViewDataBinding, which keeps
   * one observer slot per observed field.
   */
  protected MyTeamsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatAutoCompleteTextView actSearch, EmptyViewBinding emptyView, ImageView ivClear,
      ImageView ivSearch, LinearLayout mainView, ProgressBar pbSearchBar, RecyclerView recyclerView,
      RelativeLayout rlSearch, ToolbarNewBinding toolbar, View vies) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSearch = actSearch;
    this.emptyView = emptyView;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.mainView = mainView;
    this.pbSearchBar = pbSearchBar;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.toolbar = toolbar;
    this.vies = vies;
  }

  public abstract void setView(PartnerRecruitmentNavigator view);

  public PartnerRecruitmentNavigator getView() {
    return mView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static MyTeamsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTeamsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.my_teams_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout parameters to
   * the root view.
   */
  @NonNull
  public static MyTeamsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTeamsActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MyTeamsActivityBinding>inflateInternal(inflater, R.layout.my_teams_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from my_teams_activity instead of inflating a new one.
   */
  public static MyTeamsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTeamsActivityBinding bind(@NonNull View view, Object component) {
    return (MyTeamsActivityBinding)bind(component, view, R.layout.my_teams_activity);
  }
}
