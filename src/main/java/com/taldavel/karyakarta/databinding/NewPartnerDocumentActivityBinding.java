/*
 * Holds typed references to the views of the new_partner_document_activity layout and to the
 * navigator bound to it. It also offers static factories that inflate the layout or attach to a
 * view tree already inflated from it. Most views come in numbered runs: choose-page text views,
 * delete and show image views, progress layouts, upload layouts and no-file-chosen labels, each
 * numbered 1 to 9. There are also three page-number layouts and labels and file-name labels
 * numbered 4 to 9. The protected constructor sets every view field once, and the navigator sits in
 * mView, stored by a subclass's setView and read back through getView.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.ui.newpartnerdocument.NewPartnerDocumentNavigator;

public abstract class NewPartnerDocumentActivityBinding extends ViewDataBinding {
  /**
   * The btnChoosePageNumber fields are typed as TextView, unlike btnSubmit, so code holding them
   * gets only TextView methods.
   */
  @NonNull
  public final TextView btnChoosePageNumber1;

  @NonNull
  public final TextView btnChoosePageNumber2;

  @NonNull
  public final TextView btnChoosePageNumber3;

  @NonNull
  public final TextView btnChoosePageNumber4;

  @NonNull
  public final TextView btnChoosePageNumber5;

  @NonNull
  public final TextView btnChoosePageNumber6;

  @NonNull
  public final TextView btnChoosePageNumber7;

  @NonNull
  public final TextView btnChoosePageNumber8;

  @NonNull
  public final TextView btnChoosePageNumber9;

  /**
   * btnSubmit is the only Button field in this class.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * The number is part of each field name and there is no array, so code touching every delete
   * view must name each of the nine fields in turn.
   */
  @NonNull
  public final ImageView ivDeleteDocument1;

  @NonNull
  public final ImageView ivDeleteDocument2;

  @NonNull
  public final ImageView ivDeleteDocument3;

  @NonNull
  public final ImageView ivDeleteDocument4;

  @NonNull
  public final ImageView ivDeleteDocument5;

  @NonNull
  public final ImageView ivDeleteDocument6;

  @NonNull
  public final ImageView ivDeleteDocument7;

  @NonNull
  public final ImageView ivDeleteDocument8;

  @NonNull
  public final ImageView ivDeleteDocument9;

  /**
   * Show image views use the same suffixes 1 to 9 as the delete run above.
   */
  @NonNull
  public final ImageView ivShowDocument1;

  @NonNull
  public final ImageView ivShowDocument2;

  @NonNull
  public final ImageView ivShowDocument3;

  @NonNull
  public final ImageView ivShowDocument4;

  @NonNull
  public final ImageView ivShowDocument5;

  @NonNull
  public final ImageView ivShowDocument6;

  @NonNull
  public final ImageView ivShowDocument7;

  @NonNull
  public final ImageView ivShowDocument8;

  @NonNull
  public final ImageView ivShowDocument9;

  /**
   * Fields are kept in alphabetical order, and the constructor takes its parameters in that same
   * order. A new view must go at the same position in the field list, the parameter list and every
   * caller's argument list.
   */
  @NonNull
  public final LinearLayout llCancelledCheque;

  @NonNull
  public final LinearLayout llGstCertificate;

  @NonNull
  public final LinearLayout llOtherDocument;

  /**
   * Only three page-number layouts exist, so suffixes 4 to 9 of the choose-page run have no
   * matching llPageNumber or tvPageNo field.
   */
  @NonNull
  public final LinearLayout llPageNumber1;

  @NonNull
  public final LinearLayout llPageNumber2;

  @NonNull
  public final LinearLayout llPageNumber3;

  @NonNull
  public final LinearLayout llPanCardAuthorised;

  @NonNull
  public final LinearLayout llPanCardEstablishment;

  @NonNull
  public final LinearLayout llPartnerPhotograph;

  /**
   * Progress layouts numbered 1 to 9.
   */
  @NonNull
  public final LinearLayout llProgressView1;

  @NonNull
  public final LinearLayout llProgressView2;

  @NonNull
  public final LinearLayout llProgressView3;

  @NonNull
  public final LinearLayout llProgressView4;

  @NonNull
  public final LinearLayout llProgressView5;

  @NonNull
  public final LinearLayout llProgressView6;

  @NonNull
  public final LinearLayout llProgressView7;

  @NonNull
  public final LinearLayout llProgressView8;

  @NonNull
  public final LinearLayout llProgressView9;

  /**
   * Upload layouts numbered 1 to 9.
   */
  @NonNull
  public final RelativeLayout rlUploadView1;

  @NonNull
  public final RelativeLayout rlUploadView2;

  @NonNull
  public final RelativeLayout rlUploadView3;

  @NonNull
  public final RelativeLayout rlUploadView4;

  @NonNull
  public final RelativeLayout rlUploadView5;

  @NonNull
  public final RelativeLayout rlUploadView6;

  @NonNull
  public final RelativeLayout rlUploadView7;

  @NonNull
  public final RelativeLayout rlUploadView8;

  @NonNull
  public final RelativeLayout rlUploadView9;

  /**
   * toolbar is a nested binding of an included layout, not a View, so its own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvCancelledCheque;

  /**
   * File-name labels start at 4; suffixes 1 to 3 have no tvFileName field.
   */
  @NonNull
  public final TextView tvFileName4;

  @NonNull
  public final TextView tvFileName5;

  @NonNull
  public final TextView tvFileName6;

  @NonNull
  public final TextView tvFileName7;

  @NonNull
  public final TextView tvFileName8;

  @NonNull
  public final TextView tvFileName9;

  @NonNull
  public final TextView tvGstCertificate;

  /**
   * No-file-chosen labels numbered 1 to 9.
   */
  @NonNull
  public final TextView tvNoFileChosen1;

  @NonNull
  public final TextView tvNoFileChosen2;

  @NonNull
  public final TextView tvNoFileChosen3;

  @NonNull
  public final TextView tvNoFileChosen4;

  @NonNull
  public final TextView tvNoFileChosen5;

  @NonNull
  public final TextView tvNoFileChosen6;

  @NonNull
  public final TextView tvNoFileChosen7;

  @NonNull
  public final TextView tvNoFileChosen8;

  @NonNull
  public final TextView tvNoFileChosen9;

  @NonNull
  public final TextView tvOtherDocument;

  /**
   * Page-number labels exist only for 1 to 3, matching the three llPageNumber layouts.
   */
  @NonNull
  public final TextView tvPageNo1;

  @NonNull
  public final TextView tvPageNo2;

  @NonNull
  public final TextView tvPageNo3;

  @NonNull
  public final TextView tvPanCardAuthorised;

  @NonNull
  public final TextView tvPanCardEstablishment;

  @NonNull
  public final TextView tvPartnerPhotograph;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDocument2;

  /**
   * Last navigator stored by a subclass's setView; it stays null until then, and getView returns
   * it as is.
   */
  protected NewPartnerDocumentNavigator mView;

  /**
   * Each argument is stored by position into the field of the same name with no null check. A
   * caller that swaps two arguments of the same type, such as two ImageViews, still compiles but
   * wires the wrong view. _localFieldCount goes to ViewDataBinding to size its table of observed
   * fields.
   */
  protected NewPartnerDocumentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChoosePageNumber1, TextView btnChoosePageNumber2, TextView btnChoosePageNumber3,
      TextView btnChoosePageNumber4, TextView btnChoosePageNumber5, TextView btnChoosePageNumber6,
      TextView btnChoosePageNumber7, TextView btnChoosePageNumber8, TextView btnChoosePageNumber9,
      Button btnSubmit, ImageView ivDeleteDocument1, ImageView ivDeleteDocument2,
      ImageView ivDeleteDocument3, ImageView ivDeleteDocument4, ImageView ivDeleteDocument5,
      ImageView ivDeleteDocument6, ImageView ivDeleteDocument7, ImageView ivDeleteDocument8,
      ImageView ivDeleteDocument9, ImageView ivShowDocument1, ImageView ivShowDocument2,
      ImageView ivShowDocument3, ImageView ivShowDocument4, ImageView ivShowDocument5,
      ImageView ivShowDocument6, ImageView ivShowDocument7, ImageView ivShowDocument8,
      ImageView ivShowDocument9, LinearLayout llCancelledCheque, LinearLayout llGstCertificate,
      LinearLayout llOtherDocument, LinearLayout llPageNumber1, LinearLayout llPageNumber2,
      LinearLayout llPageNumber3, LinearLayout llPanCardAuthorised, LinearLayout llPanCardEstablishment,
      LinearLayout llPartnerPhotograph, LinearLayout llProgressView1, LinearLayout llProgressView2,
      LinearLayout llProgressView3, LinearLayout llProgressView4, LinearLayout llProgressView5,
      LinearLayout llProgressView6, LinearLayout llProgressView7, LinearLayout llProgressView8,
      LinearLayout llProgressView9, RelativeLayout rlUploadView1, RelativeLayout rlUploadView2,
      RelativeLayout rlUploadView3, RelativeLayout rlUploadView4, RelativeLayout rlUploadView5,
      RelativeLayout rlUploadView6, RelativeLayout rlUploadView7, RelativeLayout rlUploadView8,
      RelativeLayout rlUploadView9, ToolbarNewBinding toolbar, TextView tvCancelledCheque,
      TextView tvFileName4, TextView tvFileName5, TextView tvFileName6, TextView tvFileName7,
      TextView tvFileName8, TextView tvFileName9, TextView tvGstCertificate,
      TextView tvNoFileChosen1, TextView tvNoFileChosen2, TextView tvNoFileChosen3,
      TextView tvNoFileChosen4, TextView tvNoFileChosen5, TextView tvNoFileChosen6,
      TextView tvNoFileChosen7, TextView tvNoFileChosen8, TextView tvNoFileChosen9,
      TextView tvOtherDocument, TextView tvPageNo1, TextView tvPageNo2, TextView tvPageNo3,
      TextView tvPanCardAuthorised, TextView tvPanCardEstablishment, TextView tvPartnerPhotograph,
      TextView tvTitle, TextView tvTitleDocument2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoosePageNumber1 = btnChoosePageNumber1;
    this.btnChoosePageNumber2 = btnChoosePageNumber2;
    this.btnChoosePageNumber3 = btnChoosePageNumber3;
    this.btnChoosePageNumber4 = btnChoosePageNumber4;
    this.btnChoosePageNumber5 = btnChoosePageNumber5;
    this.btnChoosePageNumber6 = btnChoosePageNumber6;
    this.btnChoosePageNumber7 = btnChoosePageNumber7;
    this.btnChoosePageNumber8 = btnChoosePageNumber8;
    this.btnChoosePageNumber9 = btnChoosePageNumber9;
    this.btnSubmit = btnSubmit;
    this.ivDeleteDocument1 = ivDeleteDocument1;
    this.ivDeleteDocument2 = ivDeleteDocument2;
    this.ivDeleteDocument3 = ivDeleteDocument3;
    this.ivDeleteDocument4 = ivDeleteDocument4;
    this.ivDeleteDocument5 = ivDeleteDocument5;
    this.ivDeleteDocument6 = ivDeleteDocument6;
    this.ivDeleteDocument7 = ivDeleteDocument7;
    this.ivDeleteDocument8 = ivDeleteDocument8;
    this.ivDeleteDocument9 = ivDeleteDocument9;
    this.ivShowDocument1 = ivShowDocument1;
    this.ivShowDocument2 = ivShowDocument2;
    this.ivShowDocument3 = ivShowDocument3;
    this.ivShowDocument4 = ivShowDocument4;
    this.ivShowDocument5 = ivShowDocument5;
    this.ivShowDocument6 = ivShowDocument6;
    this.ivShowDocument7 = ivShowDocument7;
    this.ivShowDocument8 = ivShowDocument8;
    this.ivShowDocument9 = ivShowDocument9;
    this.llCancelledCheque = llCancelledCheque;
    this.llGstCertificate = llGstCertificate;
    this.llOtherDocument = llOtherDocument;
    this.llPageNumber1 = llPageNumber1;
    this.llPageNumber2 = llPageNumber2;
    this.llPageNumber3 = llPageNumber3;
    this.llPanCardAuthorised = llPanCardAuthorised;
    this.llPanCardEstablishment = llPanCardEstablishment;
    this.llPartnerPhotograph = llPartnerPhotograph;
    this.llProgressView1 = llProgressView1;
    this.llProgressView2 = llProgressView2;
    this.llProgressView3 = llProgressView3;
    this.llProgressView4 = llProgressView4;
    this.llProgressView5 = llProgressView5;
    this.llProgressView6 = llProgressView6;
    this.llProgressView7 = llProgressView7;
    this.llProgressView8 = llProgressView8;
    this.llProgressView9 = llProgressView9;
    this.rlUploadView1 = rlUploadView1;
    this.rlUploadView2 = rlUploadView2;
    this.rlUploadView3 = rlUploadView3;
    this.rlUploadView4 = rlUploadView4;
    this.rlUploadView5 = rlUploadView5;
    this.rlUploadView6 = rlUploadView6;
    this.rlUploadView7 = rlUploadView7;
    this.rlUploadView8 = rlUploadView8;
    this.rlUploadView9 = rlUploadView9;
    this.toolbar = toolbar;
    this.tvCancelledCheque = tvCancelledCheque;
    this.tvFileName4 = tvFileName4;
    this.tvFileName5 = tvFileName5;
    this.tvFileName6 = tvFileName6;
    this.tvFileName7 = tvFileName7;
    this.tvFileName8 = tvFileName8;
    this.tvFileName9 = tvFileName9;
    this.tvGstCertificate = tvGstCertificate;
    this.tvNoFileChosen1 = tvNoFileChosen1;
    this.tvNoFileChosen2 = tvNoFileChosen2;
    this.tvNoFileChosen3 = tvNoFileChosen3;
    this.tvNoFileChosen4 = tvNoFileChosen4;
    this.tvNoFileChosen5 = tvNoFileChosen5;
    this.tvNoFileChosen6 = tvNoFileChosen6;
    this.tvNoFileChosen7 = tvNoFileChosen7;
    this.tvNoFileChosen8 = tvNoFileChosen8;
    this.tvNoFileChosen9 = tvNoFileChosen9;
    this.tvOtherDocument = tvOtherDocument;
    this.tvPageNo1 = tvPageNo1;
    this.tvPageNo2 = tvPageNo2;
    this.tvPageNo3 = tvPageNo3;
    this.tvPanCardAuthorised = tvPanCardAuthorised;
    this.tvPanCardEstablishment = tvPanCardEstablishment;
    this.tvPartnerPhotograph = tvPartnerPhotograph;
    this.tvTitle = tvTitle;
    this.tvTitleDocument2 = tvTitleDocument2;
  }

  /**
   * Abstract so the concrete subclass decides how storing the navigator leads to a rebind; callers
   * use this instead of writing mView.
   */
  public abstract void setView(@Nullable NewPartnerDocumentNavigator view);

  @Nullable
  public NewPartnerDocumentNavigator getView() {
    return mView;
  }

  @NonNull
  public static NewPartnerDocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent(), so this gives the same result as the
    // four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewPartnerDocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must place getRoot() in a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewPartnerDocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root only supplies layout parameters; with true the
    // inflated tree is also added to root.
    return ViewDataBinding.<NewPartnerDocumentActivityBinding>inflateInternal(inflater, R.layout.new_partner_document_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewPartnerDocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above with a null root and attachToRoot false, so the inflated views get no
    // parent layout parameters.
    return ViewDataBinding.<NewPartnerDocumentActivityBinding>inflateInternal(inflater, R.layout.new_partner_document_activity, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from new_partner_document_activity instead of
   * inflating one, so the view passed must be the root of that layout.
   */
  public static NewPartnerDocumentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewPartnerDocumentActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through ViewDataBinding's bind by layout id and casts the result to
    // this type.
    return (NewPartnerDocumentActivityBinding)bind(component, view, R.layout.new_partner_document_activity);
  }
}
