/*
 * Exposes the WebView and the included toolbar's binding for the dsh_webview_activity layout.
 * inflate builds the views from the layout, and bind wraps an existing tree. Either way, the
 * concrete subclass hands the located objects to the protected constructor.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Typed access to the views of dsh_webview_activity: one field for each view with an id and one
 * binding for each included layout.
 */
public abstract class DshWebviewActivityBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its root view comes from getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbarPdf;

  @NonNull
  public final WebView webView;

  /**
   * Stores both references once. The subclass passes the toolbar binding first and the WebView
   * second.
   */
  protected DshWebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarPdf, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarPdf = toolbarPdf;
    this.webView = webView;
  }

  /**
   * When attachToRoot is false, root lends only layout parameters, and the tree is returned
   * detached.
   */
  @NonNull
  public static DshWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DshWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DshWebviewActivityBinding>inflateInternal(inflater, R.layout.dsh_webview_activity,
        root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not applied to any container.
   */
  @NonNull
  public static DshWebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DshWebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DshWebviewActivityBinding>inflateInternal(inflater, R.layout.dsh_webview_activity,
        null, false, component);
  }

  /**
   * The cast holds only for a view inflated from dsh_webview_activity.
   */
  public static DshWebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DshWebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DshWebviewActivityBinding)bind(component, view, R.layout.dsh_webview_activity);
  }
}
