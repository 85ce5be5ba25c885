/*
 * Holds typed references to every view of the re_submit_form_activity layout that is exposed here,
 * so callers can reach form controls without looking them up by id. The static inflate overloads
 * build a new view tree from that layout, while the bind overloads wrap a tree that already
 * exists. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated sibling, which does the actual work through ViewDataBinding. The constructor
 * stores each view in a public final field, so the references are fixed for the life of the
 * binding. The class is abstract, so instances come only from these static methods.
 */
package com.taldavel.karyakarta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.taldavel.karyakarta.R;

public abstract class ReSubmitFormActivityBinding extends ViewDataBinding {
  /**
   * The btn-prefixed fields are not of one type: most are TextView, while btnClose1 and
   * btnShowDialogView1 are ImageView. Click handling is attached by callers, since nothing in this
   * class sets listeners.
   */
  @NonNull
  public final TextView btnChooseAddressProof;

  @NonNull
  public final TextView btnChooseCancelledCheque;

  @NonNull
  public final TextView btnChooseCancelledCheque12;

  @NonNull
  public final TextView btnChooseCancelledCheque14;

  @NonNull
  public final TextView btnChooseCardBack13;

  @NonNull
  public final TextView btnChooseCardBack15;

  @NonNull
  public final TextView btnChoosePanProof;

  @NonNull
  public final TextView btnChoosePassportSizePhoto;

  @NonNull
  public final ImageView btnClose1;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final ImageView btnShowDialogView1;

  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Text typed into these EditText fields stays in the views; a caller reads it through getText().
   * edtAccountNum and edtAccountCnfNum are separate views, and this class never compares their
   * contents.
   */
  @NonNull
  public final EditText edtAccountCnfNum;

  @NonNull
  public final EditText edtAccountNum;

  @NonNull
  public final EditText edtArea;

  @NonNull
  public final EditText edtBankHolderName;

  @NonNull
  public final EditText edtBankName;

  @NonNull
  public final EditText edtBuilding;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtIfsc;

  @NonNull
  public final EditText edtLandmark;

  @NonNull
  public final EditText edtPancard;

  @NonNull
  public final EditText edtPin;

  @NonNull
  public final EditText edtStreet;

  /**
   * Each imgDel field is an ImageView separate from the imgShow view of the same name suffix. This
   * class links no pair, so showing, hiding or clearing one has no effect on the other unless
   * caller code does it.
   */
  @NonNull
  public final ImageView imgDelAddressProof;

  @NonNull
  public final ImageView imgDelBackSide;

  @NonNull
  public final ImageView imgDelBackSide12;

  @NonNull
  public final ImageView imgDelBackSide13;

  @NonNull
  public final ImageView imgDelBackSide14;

  @NonNull
  public final ImageView imgDelBackSide15;

  @NonNull
  public final ImageView imgDelCancelledCheque;

  @NonNull
  public final ImageView imgDelPassportSizePhoto;

  /**
   * The imgShow views start with whatever drawable the layout gives them. Any image placed here
   * later is set by callers, and this class keeps no record of it.
   */
  @NonNull
  public final ImageView imgShowAddressProof;

  @NonNull
  public final ImageView imgShowBackSide;

  @NonNull
  public final ImageView imgShowBackSide12;

  @NonNull
  public final ImageView imgShowBackSide13;

  @NonNull
  public final ImageView imgShowBackSide14;

  @NonNull
  public final ImageView imgShowBackSide15;

  @NonNull
  public final ImageView imgShowCancelledCheque;

  @NonNull
  public final ImageView imgShowPassportSizePhoto;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final TextView labelDeclaration;

  @NonNull
  public final LinearLayout llAddressProof;

  @NonNull
  public final LinearLayout llCancelledCheque;

  @NonNull
  public final LinearLayout llPageNumber1;

  @NonNull
  public final LinearLayout llPassportSizePhoto;

  @NonNull
  public final LinearLayout llUploadView1;

  @NonNull
  public final LinearLayout llViewAdhaar;

  @NonNull
  public final LinearLayout llViewVoter;

  /**
   * Which radio button sits in radioGroup and which in radioGroupAttached is fixed by the layout,
   * not by these flat fields. Checking a button changes only its own group.
   */
  @NonNull
  public final RadioButton radioAadhaarCard;

  @NonNull
  public final RadioButton radioDrivingLicense;

  @NonNull
  public final RadioButton radioElectricityBill;

  @NonNull
  public final RadioButton radioFemale;

  /**
   * RadioGroup.getCheckedRadioButtonId() returns -1 when no button in the group is checked. Read
   * that value before mapping an id to one of the fields below.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupAttached;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioButton radioPassport;

  @NonNull
  public final RadioButton radioTelephoneBill;

  @NonNull
  public final RadioButton radioVoterID;

  /**
   * The rl-prefixed fields from here down to rlUploadView4 are RelativeLayout. Code that changes
   * their layout parameters must use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout rlPincode;

  @NonNull
  public final RelativeLayout rlTermPolicy;

  @NonNull
  public final RelativeLayout rlUploadView1;

  @NonNull
  public final RelativeLayout rlUploadView12;

  @NonNull
  public final RelativeLayout rlUploadView13;

  @NonNull
  public final RelativeLayout rlUploadView14;

  @NonNull
  public final RelativeLayout rlUploadView15;

  @NonNull
  public final RelativeLayout rlUploadView2;

  @NonNull
  public final RelativeLayout rlUploadView3;

  @NonNull
  public final RelativeLayout rlUploadView4;

  /**
   * The rlViewHide fields share the prefix of the fields above but are typed LinearLayout. A cast
   * to RelativeLayout, or RelativeLayout.LayoutParams set on them, would fail at run time.
   */
  @NonNull
  public final LinearLayout rlViewHide11;

  @NonNull
  public final LinearLayout rlViewHide12;

  @NonNull
  public final LinearLayout rlViewHide13;

  @NonNull
  public final LinearLayout rlViewHide14;

  @NonNull
  public final LinearLayout rlViewHide15;

  @NonNull
  public final LinearLayout rlViewHide2;

  @NonNull
  public final LinearLayout rlViewHide3;

  @NonNull
  public final LinearLayout rlViewHide4;

  @NonNull
  public final RelativeLayout rlclickCalender;

  /**
   * Spinner.getSelectedItem() returns null while the spinner's adapter is empty or missing. Code
   * reading spState, spDisct or spCitys must allow for that before an adapter is set.
   */
  @NonNull
  public final Spinner spCitys;

  @NonNull
  public final Spinner spDisct;

  @NonNull
  public final Spinner spState;

  /**
   * svContainer is the ScrollView of the form. Calls such as smoothScrollTo on it move all of its
   * content together.
   */
  @NonNull
  public final ScrollView svContainer;

  /**
   * toolbar is a nested ToolbarBinding rather than a view, so the toolbar's own views are reached
   * through its fields. Its root is available from getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The tv-prefixed fields are plain TextView references. Any text they show after inflation comes
   * from callers' setText calls, since this class binds no expressions to them.
   */
  @NonNull
  public final TextView tvAddressProof;

  @NonNull
  public final TextView tvBackSide13;

  @NonNull
  public final TextView tvBackSide15;

  @NonNull
  public final TextView tvCancelledCheque;

  @NonNull
  public final TextView tvCancelledCheque12;

  @NonNull
  public final TextView tvCancelledCheque14;

  @NonNull
  public final TextView tvCardBack13;

  @NonNull
  public final TextView tvCardBack15;

  @NonNull
  public final TextView tvDecl;

  @NonNull
  public final TextView tvFrontSide12;

  @NonNull
  public final TextView tvFrontSide14;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPan;

  @NonNull
  public final TextView tvPassportSizePhoto;

  /**
   * Receives each view in the same order as the fields are declared. _localFieldCount is passed
   * straight to ViewDataBinding, which uses it to size its store of observed fields.
   */
  protected ReSubmitFormActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChooseAddressProof, TextView btnChooseCancelledCheque,
      TextView btnChooseCancelledCheque12, TextView btnChooseCancelledCheque14,
      TextView btnChooseCardBack13, TextView btnChooseCardBack15, TextView btnChoosePanProof,
      TextView btnChoosePassportSizePhoto, ImageView btnClose1, TextView btnPolicy,
      ImageView btnShowDialogView1, TextView btnTerms, CheckBox checkbox,
      EditText edtAccountCnfNum, EditText edtAccountNum, EditText edtArea, EditText edtBankHolderName,
      EditText edtBankName, EditText edtBuilding, EditText edtDob, EditText edtEmail,
      EditText edtIfsc, EditText edtLandmark, EditText edtPancard, EditText edtPin,
      EditText edtStreet, ImageView imgDelAddressProof, ImageView imgDelBackSide,
      ImageView imgDelBackSide12, ImageView imgDelBackSide13, ImageView imgDelBackSide14,
      ImageView imgDelBackSide15, ImageView imgDelCancelledCheque,
      ImageView imgDelPassportSizePhoto, ImageView imgShowAddressProof, ImageView imgShowBackSide,
      ImageView imgShowBackSide12, ImageView imgShowBackSide13, ImageView imgShowBackSide14,
      ImageView imgShowBackSide15, ImageView imgShowCancelledCheque,
      ImageView imgShowPassportSizePhoto, ImageView ivCalender, TextView labelDeclaration,
      LinearLayout llAddressProof, LinearLayout llCancelledCheque, LinearLayout llPageNumber1,
      LinearLayout llPassportSizePhoto, LinearLayout llUploadView1, LinearLayout llViewAdhaar,
      LinearLayout llViewVoter, RadioButton radioAadhaarCard, RadioButton radioDrivingLicense,
      RadioButton radioElectricityBill, RadioButton radioFemale, RadioGroup radioGroup,
      RadioGroup radioGroupAttached, RadioButton radioMale, RadioButton radioOther,
      RadioButton radioPassport, RadioButton radioTelephoneBill, RadioButton radioVoterID,
      RelativeLayout rlPincode, RelativeLayout rlTermPolicy, RelativeLayout rlUploadView1,
      RelativeLayout rlUploadView12, RelativeLayout rlUploadView13, RelativeLayout rlUploadView14,
      RelativeLayout rlUploadView15, RelativeLayout rlUploadView2, RelativeLayout rlUploadView3,
      RelativeLayout rlUploadView4, LinearLayout rlViewHide11, LinearLayout rlViewHide12,
      LinearLayout rlViewHide13, LinearLayout rlViewHide14, LinearLayout rlViewHide15,
      LinearLayout rlViewHide2, LinearLayout rlViewHide3, LinearLayout rlViewHide4,
      RelativeLayout rlclickCalender, Spinner spCitys, Spinner spDisct, Spinner spState,
      ScrollView svContainer, ToolbarBinding toolbar, TextView tvAddressProof,
      TextView tvBackSide13, TextView tvBackSide15, TextView tvCancelledCheque,
      TextView tvCancelledCheque12, TextView tvCancelledCheque14, TextView tvCardBack13,
      TextView tvCardBack15, TextView tvDecl, TextView tvFrontSide12, TextView tvFrontSide14,
      TextView tvMobile, TextView tvName, TextView tvPan, TextView tvPassportSizePhoto) {
    // Java requires the super call before any field assignment. Many parameters share a type, so
    // swapping two TextView or ImageView arguments in a caller still compiles but wires the wrong
    // view to a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseAddressProof = btnChooseAddressProof;
    this.btnChooseCancelledCheque = btnChooseCancelledCheque;
    this.btnChooseCancelledCheque12 = btnChooseCancelledCheque12;
    this.btnChooseCancelledCheque14 = btnChooseCancelledCheque14;
    this.btnChooseCardBack13 = btnChooseCardBack13;
    this.btnChooseCardBack15 = btnChooseCardBack15;
    this.btnChoosePanProof = btnChoosePanProof;
    this.btnChoosePassportSizePhoto = btnChoosePassportSizePhoto;
    this.btnClose1 = btnClose1;
    this.btnPolicy = btnPolicy;
    this.btnShowDialogView1 = btnShowDialogView1;
    this.btnTerms = btnTerms;
    this.checkbox = checkbox;
    this.edtAccountCnfNum = edtAccountCnfNum;
    this.edtAccountNum = edtAccountNum;
    this.edtArea = edtArea;
    this.edtBankHolderName = edtBankHolderName;
    this.edtBankName = edtBankName;
    this.edtBuilding = edtBuilding;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtIfsc = edtIfsc;
    this.edtLandmark = edtLandmark;
    this.edtPancard = edtPancard;
    this.edtPin = edtPin;
    this.edtStreet = edtStreet;
    this.imgDelAddressProof = imgDelAddressProof;
    this.imgDelBackSide = imgDelBackSide;
    this.imgDelBackSide12 = imgDelBackSide12;
    this.imgDelBackSide13 = imgDelBackSide13;
    this.imgDelBackSide14 = imgDelBackSide14;
    this.imgDelBackSide15 = imgDelBackSide15;
    this.imgDelCancelledCheque = imgDelCancelledCheque;
    this.imgDelPassportSizePhoto = imgDelPassportSizePhoto;
    this.imgShowAddressProof = imgShowAddressProof;
    this.imgShowBackSide = imgShowBackSide;
    this.imgShowBackSide12 = imgShowBackSide12;
    this.imgShowBackSide13 = imgShowBackSide13;
    this.imgShowBackSide14 = imgShowBackSide14;
    this.imgShowBackSide15 = imgShowBackSide15;
    this.imgShowCancelledCheque = imgShowCancelledCheque;
    this.imgShowPassportSizePhoto = imgShowPassportSizePhoto;
    this.ivCalender = ivCalender;
    this.labelDeclaration = labelDeclaration;
    this.llAddressProof = llAddressProof;
    this.llCancelledCheque = llCancelledCheque;
    this.llPageNumber1 = llPageNumber1;
    this.llPassportSizePhoto = llPassportSizePhoto;
    this.llUploadView1 = llUploadView1;
    this.llViewAdhaar = llViewAdhaar;
    this.llViewVoter = llViewVoter;
    this.radioAadhaarCard = radioAadhaarCard;
    this.radioDrivingLicense = radioDrivingLicense;
    this.radioElectricityBill = radioElectricityBill;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioGroupAttached = radioGroupAttached;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.radioPassport = radioPassport;
    this.radioTelephoneBill = radioTelephoneBill;
    this.radioVoterID = radioVoterID;
    this.rlPincode = rlPincode;
    this.rlTermPolicy = rlTermPolicy;
    this.rlUploadView1 = rlUploadView1;
    this.rlUploadView12 = rlUploadView12;
    this.rlUploadView13 = rlUploadView13;
    this.rlUploadView14 = rlUploadView14;
    this.rlUploadView15 = rlUploadView15;
    this.rlUploadView2 = rlUploadView2;
    this.rlUploadView3 = rlUploadView3;
    this.rlUploadView4 = rlUploadView4;
    this.rlViewHide11 = rlViewHide11;
    this.rlViewHide12 = rlViewHide12;
    this.rlViewHide13 = rlViewHide13;
    this.rlViewHide14 = rlViewHide14;
    this.rlViewHide15 = rlViewHide15;
    this.rlViewHide2 = rlViewHide2;
    this.rlViewHide3 = rlViewHide3;
    this.rlViewHide4 = rlViewHide4;
    this.rlclickCalender = rlclickCalender;
    this.spCitys = spCitys;
    this.spDisct = spDisct;
    this.spState = spState;
    this.svContainer = svContainer;
    this.toolbar = toolbar;
    this.tvAddressProof = tvAddressProof;
    this.tvBackSide13 = tvBackSide13;
    this.tvBackSide15 = tvBackSide15;
    this.tvCancelledCheque = tvCancelledCheque;
    this.tvCancelledCheque12 = tvCancelledCheque12;
    this.tvCancelledCheque14 = tvCancelledCheque14;
    this.tvCardBack13 = tvCardBack13;
    this.tvCardBack15 = tvCardBack15;
    this.tvDecl = tvDecl;
    this.tvFrontSide12 = tvFrontSide12;
    this.tvFrontSide14 = tvFrontSide14;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPan = tvPan;
    this.tvPassportSizePhoto = tvPassportSizePhoto;
  }

  /**
   * Inflates a new view tree from re_submit_form_activity. With attachToRoot false, root is used
   * only for layout parameters, and the caller must add the returned getRoot() view to a parent.
   */
  @NonNull
  public static ReSubmitFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the default component, so both paths
    // inflate the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component instead of the one the shorter overloads
   * obtain from getDefaultComponent(). With attachToRoot true and a non-null root, the inflated tree is added to
   * root before the binding is returned.
   */
  @NonNull
  @Deprecated
  public static ReSubmitFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with the fixed layout id. Because the layout id
    // is hard-coded, any binding this returns always wraps a tree of that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.re_submit_form_activity, root, attachToRoot, component);
  }

  /**
   * Suited to contexts with no parent at hand, such as Activity.setContentView(binding.getRoot()).
   */
  @NonNull
  public static ReSubmitFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component. Like the overload it calls, it creates a
    // detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component for the two-argument detached form, matching the four-argument
   * overload's role for the attached form.
   */
  @NonNull
  @Deprecated
  public static ReSubmitFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is never attached. Per LayoutInflater, the layout_
    // attributes on the layout's root element get no parent to build layout parameters from, so
    // parent-dependent sizing is decided when the view is added later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.re_submit_form_activity, null, false, component);
  }

  /**
   * Wraps an existing view instead of creating one. The view passed in should be the root of a
   * tree built from re_submit_form_activity.
   */
  public static ReSubmitFormActivityBinding bind(@NonNull View view) {
    // This forwards with the default component. Use it for a view that already exists, such
    // as one inflated by setContentView, instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of bind. It ends up in the same ViewDataBinding lookup as the inflate
   * overloads, keyed by the layout id.
   */
  @Deprecated
  public static ReSubmitFormActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the cast narrows it. The layout id
    // it receives decides which binding is built for the view.
    return (ReSubmitFormActivityBinding)bind(component, view, R.layout.re_submit_form_activity);
  }
}
