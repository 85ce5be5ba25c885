/*
 * Holds typed references to the views of R.layout.submission_history_activity, including a nested
 * ToolbarNewBinding for the included toolbar. It also offers static factories that inflate or bind
 * that layout. The subclass finds the views once and passes them to the constructor, so each field
 * is final and ready as soon as a factory returns.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;

/**
 * Binding for R.layout.submission_history_activity: toolbar, shimmer, empty view and the
 * history list.
 */
public abstract class SubmissionHistoryActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout simmer;

  /**
   * The included toolbar is exposed as its own binding, not as a view, so its title is reached
   * through this field.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  /**
   * Stores the views it receives in field order. The subclass passes 1 for _localFieldCount
   * because the toolbar binding is observed as local field 0.
   */
  protected SubmissionHistoryActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyView, LinearLayout mainView,
      RecyclerView recyclerView, LinearLayout simmer, ToolbarNewBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.mainView = mainView;
    this.recyclerView = recyclerView;
    this.simmer = simmer;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static SubmissionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Sends the call to the four-argument overload with the default component, so there is a
    // single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmissionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates the whole binding, including the toolbar's
    // nested binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.submission_history_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static SubmissionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmissionHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The root comes back detached; its XML layout params are not resolved against a parent.
    return ViewDataBinding.<SubmissionHistoryActivityBinding>inflateInternal(inflater, R.layout.submission_history_activity, null, false, component);
  }

  /**
   * The view must be the root of a submission_history_activity layout for the cast to hold.
   */
  public static SubmissionHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmissionHistoryActivityBinding bind(@NonNull View view, Object component) {
    // The layout id tells the lookup which binding class to create; the base method returns
    // ViewDataBinding, hence the cast.
    return (SubmissionHistoryActivityBinding)bind(component, view, R.layout.submission_history_activity);
  }
}
