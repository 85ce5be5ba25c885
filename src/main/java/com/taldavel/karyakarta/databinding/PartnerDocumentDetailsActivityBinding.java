/*
 * Abstract binding for the partner document details screen. It keeps the layout's id-carrying
 * views as public final fields, holds the model variable and offers static ways to build an
 * instance. Every inflate and bind overload ends in a deprecated form that hands
 * R.layout.partner_document_details_activity to ViewDataBinding, which returns the concrete
 * subclass. That subclass fills the fields through the protected constructor and implements
 * setModel to push model text into the views.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse;

/**
 * Binding for R.layout.partner_document_details_activity. The model fills the contact,
 * mobile, date, status and comment texts; the screen sets the title, status and buttons.
 */
public abstract class PartnerDocumentDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditDocument;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActivateNow;

  @NonNull
  public final TextView tvApplicationStatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Partner details shown in the text views; null until setModel is called.
   */
  protected PartnerDocumentDetailsResponse.Data mModel;

  /**
   * Subclasses pass the views in this exact parameter order. _localFieldCount is how many
   * observables the subclass watches, which is 0 in PartnerDocumentDetailsActivityBindingImpl.
   */
  protected PartnerDocumentDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEditDocument, ImageView ivBack, RecyclerView recyclerView,
      TextView tvActivateNow, TextView tvApplicationStatus, TextView tvComment, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditDocument = btnEditDocument;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvActivateNow = tvActivateNow;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvComment = tvComment;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the last value given to setModel without causing any rebind.
   */
  public PartnerDocumentDetailsResponse.Data getModel() {
    return mModel;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the texts change on
   * the next binding pass rather than during this call.
   */
  public abstract void setModel(PartnerDocumentDetailsResponse.Data model);

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static PartnerDocumentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartnerDocumentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, a non-null root still supplies layout parameters for the
    // inflated view, as with LayoutInflater.
    return ViewDataBinding.inflateInternal(inflater, R.layout.partner_document_details_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static PartnerDocumentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PartnerDocumentDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent, the layout_width and layout_height of the outermost element are dropped,
    // so the view gets default parameters when the caller adds it to a parent.
    return ViewDataBinding.<PartnerDocumentDetailsActivityBinding>inflateInternal(inflater, R.layout.partner_document_details_activity, null, false, component);
  }

  /**
   * The view must be the root of a partner_document_details_activity layout for the cast to hold.
   */
  public static PartnerDocumentDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerDocumentDetailsActivityBinding bind(@NonNull View view, Object component) {
    return (PartnerDocumentDetailsActivityBinding)bind(component, view, R.layout.partner_document_details_activity);
  }
}
