/*
 * Exposes the views of R.layout.scratch_card_dialog as typed final fields, and offers static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, using either the default binding component or one the
 * caller gives. The subclass ScratchCardDialogBindingImpl finds the views in the tree and passes
 * them to the constructor here. Because the fields are set once and never reassigned, a caller can
 * read any of them as soon as a factory returns.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;
import in.codeshuffle.scratchcardlayout.ui.ScratchCardLayout;

/**
 * Binding for the scratch-card dialog: the card under the scratch layer, the already-scratched
 * view, the prize note and the share button.
 */
public abstract class ScratchCardDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShareWinItem;

  @NonNull
  public final ImageView imgApiImgview;

  @NonNull
  public final ImageView imgDigClose;

  @NonNull
  public final ImageView ivScratch;

  @NonNull
  public final LinearLayout llNormalLayout;

  @NonNull
  public final LinearLayout scrachVoucherDetail;

  /**
   * ScratchCardLayout is the one field type that is not a platform widget, so the view in the
   * layout must be this exact class for the subclass's cast to succeed.
   */
  @NonNull
  public final ScratchCardLayout scratchCardLayoutMain;

  @NonNull
  public final LinearLayout scratchCardLl;

  @NonNull
  public final TextView textviewScratchWinText;

  @NonNull
  public final TextView textviewScratchWinValue;

  @NonNull
  public final TextView textviewScratchedWinValue;

  @NonNull
  public final TextView tvClaimedDate;

  @NonNull
  public final TextView tvClaimedMassage;

  @NonNull
  public final TextView tvScratchHere;

  @NonNull
  public final TextView tvScratchWinpriceNote;

  @NonNull
  public final TextView tvScratchedDate;

  @NonNull
  public final TextView tvVoucherDetails;

  /**
   * Only stores views the subclass has already located. The parameters follow the alphabetical
   * field list, not the order of the views in the layout, so the subclass must pass each array
   * slot in this order. The subclass passes 0 for _localFieldCount because nothing in this layout
   * is observed.
   */
  protected ScratchCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShareWinItem, ImageView imgApiImgview, ImageView imgDigClose, ImageView ivScratch,
      LinearLayout llNormalLayout, LinearLayout scrachVoucherDetail,
      ScratchCardLayout scratchCardLayoutMain, LinearLayout scratchCardLl,
      TextView textviewScratchWinText, TextView textviewScratchWinValue,
      TextView textviewScratchedWinValue, TextView tvClaimedDate, TextView tvClaimedMassage,
      TextView tvScratchHere, TextView tvScratchWinpriceNote, TextView tvScratchedDate,
      TextView tvVoucherDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareWinItem = btnShareWinItem;
    this.imgApiImgview = imgApiImgview;
    this.imgDigClose = imgDigClose;
    this.ivScratch = ivScratch;
    this.llNormalLayout = llNormalLayout;
    this.scrachVoucherDetail = scrachVoucherDetail;
    this.scratchCardLayoutMain = scratchCardLayoutMain;
    this.scratchCardLl = scratchCardLl;
    this.textviewScratchWinText = textviewScratchWinText;
    this.textviewScratchWinValue = textviewScratchWinValue;
    this.textviewScratchedWinValue = textviewScratchedWinValue;
    this.tvClaimedDate = tvClaimedDate;
    this.tvClaimedMassage = tvClaimedMassage;
    this.tvScratchHere = tvScratchHere;
    this.tvScratchWinpriceNote = tvScratchWinpriceNote;
    this.tvScratchedDate = tvScratchedDate;
    this.tvVoucherDetails = tvVoucherDetails;
  }

  /**
   * Uses the default binding component. The view is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ScratchCardDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Sends the call to the four-argument overload with the process-wide default component, so
    // every inflation goes through one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScratchCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout id through the given inflater and returns the binding
    // created for it; the return type is inferred, so no cast is needed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.scratch_card_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root itself.
   */
  @NonNull
  public static ScratchCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScratchCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root's XML layout params are not resolved
    // against any parent while inflating.
    return ViewDataBinding.<ScratchCardDialogBinding>inflateInternal(inflater, R.layout.scratch_card_dialog, null, false, component);
  }

  /**
   * The view must be the root of a scratch_card_dialog layout for the cast to hold.
   */
  public static ScratchCardDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScratchCardDialogBinding bind(@NonNull View view, Object component) {
    // The layout id tells the lookup which binding class to create for the view; the base method
    // returns ViewDataBinding, hence the cast.
    return (ScratchCardDialogBinding)bind(component, view, R.layout.scratch_card_dialog);
  }
}
