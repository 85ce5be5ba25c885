/*
 * Abstract binding for the dsh_self_registration_activity layout: a form of text inputs, three
 * spinners, a pin code row and several upload panels, plus an included toolbar exposed as a nested
 * binding. Each view is a public final field assigned once in the protected constructor, so code
 * holding the binding reads views from it instead of calling findViewById. The static inflate
 * overloads all call ViewDataBinding.inflateInternal, and the bind overloads call
 * ViewDataBinding.bind, with this layout id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public abstract class DshSelfRegistrationActivityBinding extends ViewDataBinding {

    /**
     * Parameters come in alphabetical order of field name, not in layout order. The implementation
     * casts each one from its own slot in the bindings array, so adding or retyping a view means
     * changing this signature, the field and that call together.
     */
    protected DshSelfRegistrationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnChooseCancelledCheque12, TextView btnChooseCardBack13, TextView btnChoosePanProof, ImageView btnClose1
        , ImageView btnShowDialogView1, EditText edtArea, EditText edtBuilding
        , EditText edtEmail, EditText edtLandmark, EditText edtPin, EditText edtStreet
        , ImageView imgDelBackSide12, ImageView imgDelBackSide13, ImageView imgShowBackSide12
        , ImageView imgShowBackSide13, LinearLayout llPageNumber1, LinearLayout llUploadView1, LinearLayout llViewAdhaar
        , RelativeLayout rlPincode, RelativeLayout rlUploadView1, RelativeLayout rlUploadView12
        , RelativeLayout rlUploadView13, LinearLayout rlViewHide12, LinearLayout rlViewHide13
        , Spinner spCitys, Spinner spDisct, Spinner spState, ScrollView svContainer
        , ToolbarBinding toolbar, TextView tvBackSide13, TextView tvCancelledCheque12, TextView tvCardBack13
        , TextView tvFrontSide12, TextView tvMobile, TextView tvName, TextView tvPan        ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnChooseCancelledCheque12 = btnChooseCancelledCheque12;
            this.btnChooseCardBack13 = btnChooseCardBack13;
            this.btnChoosePanProof = btnChoosePanProof;
            this.btnClose1 = btnClose1;
            this.btnShowDialogView1 = btnShowDialogView1;
            this.edtArea = edtArea;
            this.edtBuilding = edtBuilding;
            this.edtEmail = edtEmail;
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
    }
    @NonNull
public final TextView btnChooseCancelledCheque12;
    @NonNull
public final TextView btnChooseCardBack13;
    @NonNull
public final TextView btnChoosePanProof;
    @NonNull
public final ImageView btnClose1;
    @NonNull
public final ImageView btnShowDialogView1;
    @NonNull
public final EditText edtArea;
    @NonNull
public final EditText edtBuilding;
    @NonNull
public final EditText edtEmail;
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
     * Nested binding for the included toolbar layout; its views are reached through this object.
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
    public static DshSelfRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DshSelfRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached, and layout
        // params that a parent would supply are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dsh_self_registration_activity, null, false, component);
    }

    @NonNull
    public static DshSelfRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DshSelfRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the tree is added to root during inflation. With false, root
        // only supplies layout params, and the caller must add the returned root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dsh_self_registration_activity, root, attachToRoot, component);
    }
    public static DshSelfRegistrationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DshSelfRegistrationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of this layout; ViewDataBinding.bind chooses the
        // implementation from the layout id given here.
        return (DshSelfRegistrationActivityBinding)ViewDataBinding.bind(component, view, R.layout.dsh_self_registration_activity);
    }
}
