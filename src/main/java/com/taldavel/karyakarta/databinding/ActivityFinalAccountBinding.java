/*
 * Holds typed, final references to the views of the final account layout. Screen code reads the
 * form through these fields instead of looking views up by id: the email, date-of-birth, address
 * and pin inputs, the state, district, city, region and zone spinners, the gender radio buttons,
 * and the terms checkbox. Every static inflate and bind method passes the activity_final_account
 * layout id to the data binding library. ActivityFinalAccountBindingImpl then resolves the views
 * and hands them to the protected constructor, which sets each field once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class ActivityFinalAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTerms;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout continueBtnLayout;

  @NonNull
  public final EditText edtArea;

  @NonNull
  public final EditText edtBranchCode;

  @NonNull
  public final EditText edtBuilding;

  @NonNull
  public final EditText edtDob;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtLandmark;

  @NonNull
  public final EditText edtPin;

  @NonNull
  public final EditText edtStreet;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final TextView labelDeclaration;

  @NonNull
  public final LinearLayout llBranchDetails;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RelativeLayout rlBranchCode;

  @NonNull
  public final RelativeLayout rlPincode;

  @NonNull
  public final RelativeLayout rlTermPolicy;

  @NonNull
  public final RelativeLayout rlclickCalender;

  @NonNull
  public final Spinner spCitys;

  @NonNull
  public final Spinner spDisct;

  @NonNull
  public final Spinner spRegion;

  @NonNull
  public final Spinner spState;

  @NonNull
  public final Spinner spZone;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the order in which the subclass passes its array slots. Eight
   * parameters are EditTexts and five are Spinners, so swapping two of the same type still
   * compiles but wires the wrong view.
   */
  protected ActivityFinalAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnTerms, CheckBox checkbox, LinearLayout continueBtnLayout, EditText edtArea,
      EditText edtBranchCode, EditText edtBuilding, EditText edtDob, EditText edtEmail,
      EditText edtLandmark, EditText edtPin, EditText edtStreet, ImageView ivCalender,
      TextView labelDeclaration, LinearLayout llBranchDetails, RadioButton radioFemale,
      RadioGroup radioGroup, RadioButton radioMale, RadioButton radioOther,
      RelativeLayout rlBranchCode, RelativeLayout rlPincode, RelativeLayout rlTermPolicy,
      RelativeLayout rlclickCalender, Spinner spCitys, Spinner spDisct, Spinner spRegion,
      Spinner spState, Spinner spZone, ScrollView svContainer, RelativeLayout toolbar,
      TextView tvLogout, TextView tvMobile, TextView tvName, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTerms = btnTerms;
    this.checkbox = checkbox;
    this.continueBtnLayout = continueBtnLayout;
    this.edtArea = edtArea;
    this.edtBranchCode = edtBranchCode;
    this.edtBuilding = edtBuilding;
    this.edtDob = edtDob;
    this.edtEmail = edtEmail;
    this.edtLandmark = edtLandmark;
    this.edtPin = edtPin;
    this.edtStreet = edtStreet;
    this.ivCalender = ivCalender;
    this.labelDeclaration = labelDeclaration;
    this.llBranchDetails = llBranchDetails;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.rlBranchCode = rlBranchCode;
    this.rlPincode = rlPincode;
    this.rlTermPolicy = rlTermPolicy;
    this.rlclickCalender = rlclickCalender;
    this.spCitys = spCitys;
    this.spDisct = spDisct;
    this.spRegion = spRegion;
    this.spState = spState;
    this.spZone = spZone;
    this.svContainer = svContainer;
    this.toolbar = toolbar;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated layout is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityFinalAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinalAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here or at the two-argument variant below, and both pass the
    // activity_final_account id so the library returns the binding for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_final_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, because the two-argument overload passes a null root and false, so
   * the returned root view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityFinalAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinalAccountBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_final_account, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_final_account, using the default
   * component.
   */
  public static ActivityFinalAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinalAccountBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view came from activity_final_account, and the layout id is
    // passed so the library can pick the matching binding.
    return (ActivityFinalAccountBinding)bind(component, view, R.layout.activity_final_account);
  }
}
