/*
 * Exposes the title TextView of R.layout.toolbar_new and offers static factories that inflate or
 * bind that layout. The same binding also serves as the included toolbar of
 * SubmissionHistoryActivityBinding. There the parent maps it into slot 1 and passes invalidation,
 * lifecycle owner and execution on to it.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Binding for R.layout.toolbar_new. The root is a Toolbar, which hosts pass to
 * setSupportActionBar; the title view shows the screen name.
 */
public abstract class ToolbarNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Stores the title view; _localFieldCount comes from the subclass.
   */
  protected ToolbarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Sends the call to the overload that takes a component, using the process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates this layout id and returns its binding, with the type inferred.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The root comes back detached, and its XML layout params are not resolved against a parent.
    return ViewDataBinding.<ToolbarNewBinding>inflateInternal(inflater, R.layout.toolbar_new, null, false, component);
  }

  /**
   * The view must be the root of a toolbar_new layout for the cast to hold.
   */
  public static ToolbarNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarNewBinding bind(@NonNull View view, Object component) {
    // The layout id tells the lookup which binding class to create; the base method returns
    // ViewDataBinding, hence the cast.
    return (ToolbarNewBinding)bind(component, view, R.layout.toolbar_new);
  }
}
