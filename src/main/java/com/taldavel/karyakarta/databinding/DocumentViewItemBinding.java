/*
 * Typed handle for the document_view_item layout, exposing its single AppCompatImageView as
 * ivDocument, with static bind and inflate factories. The overloads without a component use
 * DataBindingUtil's default one and delegate to the deprecated overloads, which bind or inflate
 * the layout and cast the result to this type.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class DocumentViewItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDocument;

  /**
   * The base class receives the local field count, and ivDocument is stored as passed; being
   * final, it cannot be reassigned.
   */
  protected DocumentViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDocument = ivDocument;
  }

  public static DocumentViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentViewItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentViewItemBinding bind(@NonNull View view, Object component) {
    // Binds an existing view against document_view_item and casts the binding the base class
    // returns.
    return (DocumentViewItemBinding)bind(component, view, R.layout.document_view_item);
  }

  @NonNull
  @Deprecated
  public static DocumentViewItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (DocumentViewItemBinding)inflateInternal(inflater, R.layout.document_view_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DocumentViewItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for placing
    // the returned root, for example in a list row.
    return (DocumentViewItemBinding)inflateInternal(inflater, R.layout.document_view_item, null, false, component);
  }
}
