/*
 * Abstract binding for one document item that exposes its single ImageView and declares no
 * variables, so callers set the image on ivDocument themselves. Each static inflate and bind
 * overload ends in a deprecated form that passes R.layout.partner_document_details_item to
 * ViewDataBinding, which returns the concrete subclass.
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
 * Binding for one document thumbnail in the partner document grid.
 */
public abstract class PartnerDocumentDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDocument;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected PartnerDocumentDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDocument = ivDocument;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static PartnerDocumentDetailsItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartnerDocumentDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A non-null root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.partner_document_details_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static PartnerDocumentDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartnerDocumentDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent, the card's layout_width and layout_height are dropped until the caller
    // adds it to a parent.
    return ViewDataBinding.<PartnerDocumentDetailsItemBinding>inflateInternal(inflater, R.layout.partner_document_details_item, null, false, component);
  }

  /**
   * The view must be the root of a partner_document_details_item layout for the cast to hold.
   */
  public static PartnerDocumentDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerDocumentDetailsItemBinding bind(@NonNull View view, Object component) {
    // component is typed as Object and forwarded unchanged to the base lookup.
    return (PartnerDocumentDetailsItemBinding)bind(component, view, R.layout.partner_document_details_item);
  }
}
