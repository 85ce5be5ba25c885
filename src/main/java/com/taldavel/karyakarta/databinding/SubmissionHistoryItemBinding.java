/*
 * Exposes the views of R.layout.submission_history_item, one row of a list. Static factories
 * inflate or bind that layout with the default component or a given one. Only icIcon is held as a
 * field; the subclass finds it and the root in one walk of the tree when the binding is built.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for one submission history row. Only the status icon is a field; the adapter finds
 * the four texts by id.
 */
public abstract class SubmissionHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icIcon;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in the row is observed.
   */
  protected SubmissionHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icIcon = icIcon;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static SubmissionHistoryItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmissionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the row layout; with a list as root and attachToRoot false, the row
    // gets its parent's layout params without being added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.submission_history_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static SubmissionHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubmissionHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The row comes back detached, and its XML layout params are not resolved against a parent.
    return ViewDataBinding.<SubmissionHistoryItemBinding>inflateInternal(inflater, R.layout.submission_history_item, null, false, component);
  }

  /**
   * The view must be the root of a submission_history_item layout for the cast to hold.
   */
  public static SubmissionHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubmissionHistoryItemBinding bind(@NonNull View view, Object component) {
    // The layout id tells the lookup which binding class to create; the base method returns
    // ViewDataBinding, hence the cast.
    return (SubmissionHistoryItemBinding)bind(component, view, R.layout.submission_history_item);
  }
}
