/*
 * Exposes typed, non-null references to the views of the onboard_dsh_partner layout, along with
 * the static entry points that create them. Callers either inflate the layout through an inflate
 * overload or wrap an already inflated view with bind. The non-deprecated overloads add
 * DataBindingUtil's default component and defer to the deprecated ones, which hand the layout id
 * to ViewDataBinding and cast the result. The final view fields are assigned only in the protected
 * constructor, so a subclass must find each view and pass it in the declared parameter order.
 * toolbar holds a nested ToolbarBinding rather than a plain view.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class OnboardDshPartnerBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnChooseCancelledCheque12;

  @NonNull
  public final TextView btnChooseCardBack13;

  @NonNull
  public final TextView btnChoosePanProof;

  @NonNull
  public final TextView btnChoosePanProof1;

  @NonNull
  public final ImageView btnClose1;

  @NonNull
  public final ImageView btnShowDialogView1;

  @NonNull
  public final EditText edtArea;

  @NonNull
  public final EditText edtBuilding;

  @NonNull
  public final EditText edtCaptainCode;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtGstNumber;

  @NonNull
  public final EditText edtLandmark;

  @NonNull
  public final EditText edtPin;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final ImageView imgDelBackSide12;

  @NonNull
  public final ImageView imgDelBackSide13;

  @NonNull
  public final ImageView imgShowBackSide12;

  @NonNull
  public final ImageView imgShowBackSide13;

  @NonNull
  public final LinearLayout llPageNumber1;

  @NonNull
  public final LinearLayout llUploadView1;

  @NonNull
  public final LinearLayout llViewAdhaar;

  @NonNull
  public final RelativeLayout rlPincode;

  @NonNull
  public final RelativeLayout rlUploadView1;

  @NonNull
  public final RelativeLayout rlUploadView12;

  @NonNull
  public final RelativeLayout rlUploadView13;

  @NonNull
  public final LinearLayout rlViewHide12;

  @NonNull
  public final LinearLayout rlViewHide13;

  @NonNull
  public final Spinner spCitys;

  @NonNull
  public final Spinner spDisct;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final ScrollView svContainer;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own views are reached through
   * this object, not as direct fields of this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBackSide13;

  @NonNull
  public final TextView tvCancelledCheque12;

  @NonNull
  public final TextView tvCardBack13;

  @NonNull
  public final TextView tvFrontSide12;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPan;

  @NonNull
  public final TextView tvPan1;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * Each view argument is stored in the field of the same name. Many parameters share a type
   * (twelve TextViews, eight EditTexts), so passing two of them in swapped order still compiles
   * but wires the wrong views.
   */
  protected OnboardDshPartnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChooseCancelledCheque12, TextView btnChooseCardBack13,
      TextView btnChoosePanProof, TextView btnChoosePanProof1, ImageView btnClose1,
      ImageView btnShowDialogView1, EditText edtArea, EditText edtBuilding, EditText edtCaptainCode,
      EditText edtEmail, EditText edtGstNumber, EditText edtLandmark, EditText edtPin,
      EditText edtStreet, ImageView imgDelBackSide12, ImageView imgDelBackSide13,
      ImageView imgShowBackSide12, ImageView imgShowBackSide13, LinearLayout llPageNumber1,
      LinearLayout llUploadView1, LinearLayout llViewAdhaar, RelativeLayout rlPincode,
      RelativeLayout rlUploadView1, RelativeLayout rlUploadView12, RelativeLayout rlUploadView13,
      LinearLayout rlViewHide12, LinearLayout rlViewHide13, Spinner spCitys, Spinner spDisct,
      Spinner spState, ScrollView svContainer, ToolbarBinding toolbar, TextView tvBackSide13,
      TextView tvCancelledCheque12, TextView tvCardBack13, TextView tvFrontSide12, TextView tvMobile,
      TextView tvName, TextView tvPan, TextView tvPan1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseCancelledCheque12 = btnChooseCancelledCheque12;
    this.btnChooseCardBack13 = btnChooseCardBack13;
    this.btnChoosePanProof = btnChoosePanProof;
    this.btnChoosePanProof1 = btnChoosePanProof1;
    this.btnClose1 = btnClose1;
    this.btnShowDialogView1 = btnShowDialogView1;
    this.edtArea = edtArea;
    this.edtBuilding = edtBuilding;
    this.edtCaptainCode = edtCaptainCode;
    this.edtEmail = edtEmail;
    this.edtGstNumber = edtGstNumber;
    this.edtLandmark = edtLandmark;
    this.edtPin = edtPin;
    this.edtStreet = edtStreet;
    this.imgDelBackSide12 = imgDelBackSide12;
    this.imgDelBackSide13 = imgDelBackSide13;
    this.imgShowBackSide12 = imgShowBackSide12;
    this.imgShowBackSide13 = imgShowBackSide13;
    this.llPageNumber1 = llPageNumber1;
    this.llUploadView1 = llUploadView1;
    this.llViewAdhaar = llViewAdhaar;
    this.rlPincode = rlPincode;
    this.rlUploadView1 = rlUploadView1;
    this.rlUploadView12 = rlUploadView12;
    this.rlUploadView13 = rlUploadView13;
    this.rlViewHide12 = rlViewHide12;
    this.rlViewHide13 = rlViewHide13;
    this.spCitys = spCitys;
    this.spDisct = spDisct;
    this.spState = spState;
    this.svContainer = svContainer;
    this.toolbar = toolbar;
    this.tvBackSide13 = tvBackSide13;
    this.tvCancelledCheque12 = tvCancelledCheque12;
    this.tvCardBack13 = tvCardBack13;
    this.tvFrontSide12 = tvFrontSide12;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPan = tvPan;
    this.tvPan1 = tvPan1;
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true; the work is done by
   * the deprecated four-argument overload with the default component.
   */
  @NonNull
  public static OnboardDshPartnerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the layout params of the root element are not
   * resolved against a container.
   */
  @NonNull
  public static OnboardDshPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one; the view must come from
   * onboard_dsh_partner, because that layout id is how the binding is looked up.
   */
  public static OnboardDshPartnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardDshPartnerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.onboard_dsh_partner and returns its binding; the cast
    // fails at run time if that layout id maps to a binding of another type.
    return (OnboardDshPartnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboard_dsh_partner, root,
        attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OnboardDshPartnerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (OnboardDshPartnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.onboard_dsh_partner, null, false, component);
  }

  @Deprecated
  public static OnboardDshPartnerBinding bind(@NonNull View view, Object component) {
    // The unqualified bind call takes (Object, View, int), which matches neither overload of this
    // class, so it resolves to the inherited static bind of ViewDataBinding.
    return (OnboardDshPartnerBinding)bind(component, view, R.layout.onboard_dsh_partner);
  }
}
