/*
 * Declares the typed handle for the document view screen, which exposes the included toolbar
 * binding and the ViewPager. Its static factories either bind an existing view or inflate
 * document_view_activity. The short overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which do the actual binding or inflation and cast the result.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.taldavel.karyakarta.R;

public abstract class DocumentViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many local fields to observe; the shown subclass
   * passes 1, for the toolbar include.
   */
  protected DocumentViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarNewBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static DocumentViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentViewActivityBinding bind(@NonNull View view, Object component) {
    // Binds an already inflated view against document_view_activity and casts the base result to
    // this type.
    return (DocumentViewActivityBinding)bind(component, view, R.layout.document_view_activity);
  }

  @NonNull
  @Deprecated
  public static DocumentViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DocumentViewActivityBinding)inflateInternal(inflater, R.layout.document_view_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DocumentViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return (DocumentViewActivityBinding)inflateInternal(inflater, R.layout.document_view_activity, null, false, component);
  }
}
