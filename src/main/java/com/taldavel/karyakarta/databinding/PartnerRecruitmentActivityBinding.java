/*
 * Abstract binding for the partner recruitment screen. It exposes the search field, clear icon,
 * progress bar, shimmer container and list, the two included layouts as nested bindings, and a
 * navigator variable. Static inflate and bind overloads all end in deprecated forms passing
 * R.layout.partner_recruitment_activity to ViewDataBinding, which returns the concrete subclass
 * built through the protected constructor.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.ui.partnerrecruitment.PartnerRecruitmentNavigator;

/**
 * Binding for R.layout.partner_recruitment_activity: toolbar, search row, shimmer, empty view
 * and the partner list.
 */
public abstract class PartnerRecruitmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatAutoCompleteTextView actSearch;

  /**
   * Nested binding of the included empty layout. The subclass registers it as a contained binding
   * and runs its bindings during its own pass.
   */
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ProgressBar pbSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout simmer;

  /**
   * Nested binding of the included toolbar, handled the same way as emptyView.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  /**
   * Navigator stored by setView. It stays null until set and is never read when binding.
   */
  protected PartnerRecruitmentNavigator mView;

  /**
   * The subclass passes 2 for _localFieldCount, one slot each for toolbar and emptyView.
   */
  protected PartnerRecruitmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatAutoCompleteTextView actSearch, EmptyViewBinding emptyView,
      ImageView ivClear, LinearLayout mainView, ProgressBar pbSearchBar, RecyclerView recyclerView,
      LinearLayout simmer, ToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actSearch = actSearch;
    this.emptyView = emptyView;
    this.ivClear = ivClear;
    this.mainView = mainView;
    this.pbSearchBar = pbSearchBar;
    this.recyclerView = recyclerView;
    this.simmer = simmer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the navigator last passed to setView, with no other effect.
   */
  public PartnerRecruitmentNavigator getView() {
    return mView;
  }

  /**
   * In the shown subclass this only stores the value: no dirty bit is set and no rebind is
   * requested.
   */
  public abstract void setView(PartnerRecruitmentNavigator view);

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static PartnerRecruitmentActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartnerRecruitmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.partner_recruitment_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static PartnerRecruitmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartnerRecruitmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Without a parent, the root's layout_width and layout_height are dropped, so the view takes
    // default parameters when the caller adds it.
    return ViewDataBinding.<PartnerRecruitmentActivityBinding>inflateInternal(inflater, R.layout.partner_recruitment_activity, null, false, component);
  }

  /**
   * The view must be the root of a partner_recruitment_activity layout for the cast to hold.
   */
  public static PartnerRecruitmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerRecruitmentActivityBinding bind(@NonNull View view, Object component) {
    return (PartnerRecruitmentActivityBinding)bind(component, view, R.layout.partner_recruitment_activity);
  }
}
