/*
 * Holds typed references to the views of the update_partner_document_activity layout and the
 * navigator object that layout is bound to. The static inflate overloads build a new view tree
 * from that layout, and the bind overloads attach to a view tree that already exists. All of them
 * go through ViewDataBinding, which creates a concrete subclass that fills every field through the
 * protected constructor. Callers then pass a navigator to setView and read it back with getView.
 * The fields are final, so they keep the same view objects for the whole life of the binding.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator;

/**
 * Abstract because setView has no body here. A concrete subclass supplies it, and the factory
 * methods below return that subclass typed as this class.
 */
public abstract class UpdatePartnerDocumentActivityBinding extends ViewDataBinding {
  /**
   * Read only by getView in this class. A field of object type defaults to null in Java, so
   * getView returns null until something assigns this field.
   */
  protected UpdatePartnerDocumentNavigator mView;

  /**
   * The fields come as numbered sets for slots 1 to 9. The page-number choosers are declared as
   * TextView, not Button, so only TextView methods can be called on them through this binding.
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
   * This is the only field declared as Button. It is separate from the nine numbered slots.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Delete icons for slots 1 to 9. Each one shares its number with a show icon, a progress view
   * and an upload view below.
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
   * Show icons, numbered to match the delete icons above.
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
   * Six named sections, one each for the cheque, GST certificate, other document, authorised PAN
   * card, establishment PAN card and partner photograph. Each section has a TextView of the same
   * name further down.
   */
  @NonNull
  public final LinearLayout llCancelledCheque;

  @NonNull
  public final LinearLayout llGstCertificate;

  @NonNull
  public final LinearLayout llOtherDocument;

  /**
   * Only three page-number containers exist, numbered 1 to 3. They match tvPageNo1 to tvPageNo3,
   * not the nine chooser TextViews.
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
   * Progress containers for slots 1 to 9.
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
   * Upload containers for slots 1 to 9.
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
   * A nested binding object rather than a single view, so the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarNewBinding toolbar;

  @NonNull
  public final TextView tvCancelledCheque;

  /**
   * File-name TextViews exist only for slots 4 to 9. Slots 1 to 3 have no field of this kind here.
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
   * "No file chosen" labels cover all nine slots, including 1 to 3, which have no file-name field.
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
   * Page labels exist only for slots 1 to 3, matching the three page-number containers.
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
   * The view arguments are matched by position, so a caller must pass them in exactly this order.
   * Two views of the same type placed the wrong way round would still compile but would end up in
   * the wrong fields. _localFieldCount goes straight to ViewDataBinding.
   */
  protected UpdatePartnerDocumentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChoosePageNumber1, TextView btnChoosePageNumber2,
      TextView btnChoosePageNumber3, TextView btnChoosePageNumber4, TextView btnChoosePageNumber5,
      TextView btnChoosePageNumber6, TextView btnChoosePageNumber7, TextView btnChoosePageNumber8,
      TextView btnChoosePageNumber9, Button btnSubmit, ImageView ivDeleteDocument1,
      ImageView ivDeleteDocument2, ImageView ivDeleteDocument3, ImageView ivDeleteDocument4,
      ImageView ivDeleteDocument5, ImageView ivDeleteDocument6, ImageView ivDeleteDocument7,
      ImageView ivDeleteDocument8, ImageView ivDeleteDocument9, ImageView ivShowDocument1,
      ImageView ivShowDocument2, ImageView ivShowDocument3, ImageView ivShowDocument4,
      ImageView ivShowDocument5, ImageView ivShowDocument6, ImageView ivShowDocument7,
      ImageView ivShowDocument8, ImageView ivShowDocument9, LinearLayout llCancelledCheque,
      LinearLayout llGstCertificate, LinearLayout llOtherDocument, LinearLayout llPageNumber1,
      LinearLayout llPageNumber2, LinearLayout llPageNumber3, LinearLayout llPanCardAuthorised,
      LinearLayout llPanCardEstablishment, LinearLayout llPartnerPhotograph,
      LinearLayout llProgressView1, LinearLayout llProgressView2, LinearLayout llProgressView3,
      LinearLayout llProgressView4, LinearLayout llProgressView5, LinearLayout llProgressView6,
      LinearLayout llProgressView7, LinearLayout llProgressView8, LinearLayout llProgressView9,
      RelativeLayout rlUploadView1, RelativeLayout rlUploadView2, RelativeLayout rlUploadView3,
      RelativeLayout rlUploadView4, RelativeLayout rlUploadView5, RelativeLayout rlUploadView6,
      RelativeLayout rlUploadView7, RelativeLayout rlUploadView8, RelativeLayout rlUploadView9,
      ToolbarNewBinding toolbar, TextView tvCancelledCheque, TextView tvFileName4,
      TextView tvFileName5, TextView tvFileName6, TextView tvFileName7, TextView tvFileName8,
      TextView tvFileName9, TextView tvGstCertificate, TextView tvNoFileChosen1,
      TextView tvNoFileChosen2, TextView tvNoFileChosen3, TextView tvNoFileChosen4,
      TextView tvNoFileChosen5, TextView tvNoFileChosen6, TextView tvNoFileChosen7,
      TextView tvNoFileChosen8, TextView tvNoFileChosen9, TextView tvOtherDocument,
      TextView tvPageNo1, TextView tvPageNo2, TextView tvPageNo3, TextView tvPanCardAuthorised,
      TextView tvPanCardEstablishment, TextView tvPartnerPhotograph, TextView tvTitle,
      TextView tvTitleDocument2) {
    // The superclass constructor must run first. After that, each final field is set exactly once,
    // and this is the only place that sets it.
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
   * Has no body here, so each concrete subclass decides how to store the navigator and how to pass
   * it to the layout.
   */
  public abstract void setView(UpdatePartnerDocumentNavigator view);

  /**
   * Returns the navigator without any check, so callers should be ready for null.
   */
  public UpdatePartnerDocumentNavigator getView() {
    return mView;
  }

  @NonNull
  public static UpdatePartnerDocumentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload with the default component. That overload passes a
    // null root and false for attachToRoot, so the new view is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component with the caller's parent. If attachToRoot is true and root is not
   * null, the new view is added to root.
   */
  @NonNull
  public static UpdatePartnerDocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload, so every inflate call ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit binding component. The overloads without a component
   * pass the default one here.
   */
  @NonNull
  @Deprecated
  public static UpdatePartnerDocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Always inflates this one layout resource. The parent and attach flag are passed on
    // unchanged, and the component goes to the binding it creates.
    return ViewDataBinding.inflateInternal(inflater, R.layout.update_partner_document_activity, root, attachToRoot, component);
  }

  /**
   * Deprecated for the same reason as the four-argument overload. It is the path the one-argument
   * inflate takes.
   */
  @NonNull
  @Deprecated
  public static UpdatePartnerDocumentActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Hard-codes a null parent and false for attachToRoot. The caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.update_partner_document_activity, null, false, component);
  }

  /**
   * Works with a view that was already inflated from this layout instead of inflating a new one.
   * It uses the default component.
   */
  public static UpdatePartnerDocumentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for the explicit component, like the deprecated inflate overloads.
   */
  @Deprecated
  public static UpdatePartnerDocumentActivityBinding bind(@NonNull View view, Object component) {
    // Calls the inherited static bind, whose argument order is component, view, then layout id,
    // and casts the result back to this type. The layout id tells the library which layout the
    // view is expected to come from.
    return (UpdatePartnerDocumentActivityBinding)bind(component, view, R.layout.update_partner_document_activity);
  }
}
