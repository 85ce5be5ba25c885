/*
 * Binds the re-submit form layout. A table built once per class maps each view id to a slot. The
 * constructor has the library fill those slots from the inflated tree and passes each one, cast to
 * its widget type, to the base class. The layout has no binding expressions of its own, so the
 * only tracked state is a dirty-flag word with two bits: one for the whole layout and one for the
 * included toolbar binding. Invalidation, pending checks, the lifecycle owner and execution are
 * all passed on to that toolbar binding, so it refreshes whenever this binding does.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.taldavel.karyakarta.BR;
import com.taldavel.karyakarta.R;

public class ReSubmitFormActivityBindingImpl extends ReSubmitFormActivityBinding  {

    /**
     * Describes the layouts pulled in by include tags; mapBindings reads it when the public
     * constructor fills the slot array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slot indices. Each view listed here is found by its id, so its
     * index in the slot array is fixed by this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 102 is the total slot count and must match the count passed to mapBindings in the public
        // constructor: slots 0 and 1 plus the 100 id entries below give 2 + 100 = 102.
        sIncludes = new IncludedLayouts(102);
        // The view in slot 0 contains one include tagged toolbar, built from the toolbar layout,
        // and its binding goes into slot 1.
        sIncludes.setIncludes(
            0,
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Ids take slots 2 through 101, one per entry. Each index here is the one the constructor
        // later reads and casts, so moving an entry changes which widget a field receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_container, 2);
        sViewsWithIds.put(R.id.tv_mobile, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.edt_email, 5);
        sViewsWithIds.put(R.id.rlclickCalender, 6);
        sViewsWithIds.put(R.id.edt_dob, 7);
        sViewsWithIds.put(R.id.ivCalender, 8);
        sViewsWithIds.put(R.id.radio_group, 9);
        sViewsWithIds.put(R.id.radio_male, 10);
        sViewsWithIds.put(R.id.radio_female, 11);
        sViewsWithIds.put(R.id.radio_other, 12);
        sViewsWithIds.put(R.id.edt_building, 13);
        sViewsWithIds.put(R.id.edt_street, 14);
        sViewsWithIds.put(R.id.edt_landmark, 15);
        sViewsWithIds.put(R.id.edt_area, 16);
        sViewsWithIds.put(R.id.sp_state, 17);
        sViewsWithIds.put(R.id.sp_disct, 18);
        sViewsWithIds.put(R.id.sp_citys, 19);
        sViewsWithIds.put(R.id.rl_pincode, 20);
        sViewsWithIds.put(R.id.edt_pin, 21);
        sViewsWithIds.put(R.id.edt_pancard, 22);
        sViewsWithIds.put(R.id.ll_page_number_1, 23);
        sViewsWithIds.put(R.id.ll_upload_view_1, 24);
        sViewsWithIds.put(R.id.btnShowDialogView1, 25);
        sViewsWithIds.put(R.id.btnClose1, 26);
        sViewsWithIds.put(R.id.rl_uploadView1, 27);
        sViewsWithIds.put(R.id.btn_choose_pan_proof, 28);
        sViewsWithIds.put(R.id.tv_pan, 29);
        sViewsWithIds.put(R.id.edt_bank_holder_name, 30);
        sViewsWithIds.put(R.id.edt_account_num, 31);
        sViewsWithIds.put(R.id.edt_account_cnf_num, 32);
        sViewsWithIds.put(R.id.edt_bank_name, 33);
        sViewsWithIds.put(R.id.edt_ifsc, 34);
        sViewsWithIds.put(R.id.ll_address_proof, 35);
        sViewsWithIds.put(R.id.rl_ViewHide2, 36);
        sViewsWithIds.put(R.id.img_show_address_proof, 37);
        sViewsWithIds.put(R.id.img_del_address_proof, 38);
        sViewsWithIds.put(R.id.rl_uploadView2, 39);
        sViewsWithIds.put(R.id.btn_choose_address_proof, 40);
        sViewsWithIds.put(R.id.tv_address_proof, 41);
        sViewsWithIds.put(R.id.radioGroupAttached, 42);
        sViewsWithIds.put(R.id.radioPassport, 43);
        sViewsWithIds.put(R.id.radioVoterID, 44);
        sViewsWithIds.put(R.id.ll_view_voter, 45);
        sViewsWithIds.put(R.id.rl_uploadView14, 46);
        sViewsWithIds.put(R.id.btn_choose_cancelled_cheque_14, 47);
        sViewsWithIds.put(R.id.tv_cancelled_cheque_14, 48);
        sViewsWithIds.put(R.id.tv_front_side_14, 49);
        sViewsWithIds.put(R.id.rl_ViewHide14, 50);
        sViewsWithIds.put(R.id.img_show_back_side_14, 51);
        sViewsWithIds.put(R.id.img_del_back_side_14, 52);
        sViewsWithIds.put(R.id.rl_uploadView15, 53);
        sViewsWithIds.put(R.id.btn_choose_card_back_15, 54);
        sViewsWithIds.put(R.id.tv_card_back_15, 55);
        sViewsWithIds.put(R.id.tv_back_side_15, 56);
        sViewsWithIds.put(R.id.rl_ViewHide15, 57);
        sViewsWithIds.put(R.id.img_show_back_side_15, 58);
        sViewsWithIds.put(R.id.img_del_back_side_15, 59);
        sViewsWithIds.put(R.id.radioAadhaarCard, 60);
        sViewsWithIds.put(R.id.ll_view_adhaar, 61);
        sViewsWithIds.put(R.id.rl_uploadView12, 62);
        sViewsWithIds.put(R.id.btn_choose_cancelled_cheque_12, 63);
        sViewsWithIds.put(R.id.tv_cancelled_cheque_12, 64);
        sViewsWithIds.put(R.id.tv_front_side_12, 65);
        sViewsWithIds.put(R.id.rl_ViewHide12, 66);
        sViewsWithIds.put(R.id.img_show_back_side_12, 67);
        sViewsWithIds.put(R.id.img_del_back_side_12, 68);
        sViewsWithIds.put(R.id.rl_uploadView13, 69);
        sViewsWithIds.put(R.id.btn_choose_card_back_13, 70);
        sViewsWithIds.put(R.id.tv_card_back_13, 71);
        sViewsWithIds.put(R.id.tv_back_side_13, 72);
        sViewsWithIds.put(R.id.rl_ViewHide13, 73);
        sViewsWithIds.put(R.id.img_show_back_side_13, 74);
        sViewsWithIds.put(R.id.img_del_back_side_13, 75);
        sViewsWithIds.put(R.id.radioElectricityBill, 76);
        sViewsWithIds.put(R.id.radioTelephoneBill, 77);
        sViewsWithIds.put(R.id.radioDrivingLicense, 78);
        sViewsWithIds.put(R.id.ll_cancelled_cheque, 79);
        sViewsWithIds.put(R.id.rl_ViewHide3, 80);
        sViewsWithIds.put(R.id.img_show_cancelled_cheque, 81);
        sViewsWithIds.put(R.id.img_del_cancelled_cheque, 82);
        sViewsWithIds.put(R.id.rl_ViewHide11, 83);
        sViewsWithIds.put(R.id.img_show_back_side, 84);
        sViewsWithIds.put(R.id.img_del_back_side, 85);
        sViewsWithIds.put(R.id.rl_uploadView3, 86);
        sViewsWithIds.put(R.id.btn_choose_cancelled_cheque, 87);
        sViewsWithIds.put(R.id.tv_cancelled_cheque, 88);
        sViewsWithIds.put(R.id.ll_passport_size_photo, 89);
        sViewsWithIds.put(R.id.rl_ViewHide4, 90);
        sViewsWithIds.put(R.id.img_show_passport_size_photo, 91);
        sViewsWithIds.put(R.id.img_del_passport_size_photo, 92);
        sViewsWithIds.put(R.id.rl_uploadView4, 93);
        sViewsWithIds.put(R.id.btn_choose_passport_size_photo, 94);
        sViewsWithIds.put(R.id.tv_passport_size_photo, 95);
        sViewsWithIds.put(R.id.tv_decl, 96);
        sViewsWithIds.put(R.id.rl_term_policy, 97);
        sViewsWithIds.put(R.id.checkbox, 98);
        sViewsWithIds.put(R.id.labelDeclaration, 99);
        sViewsWithIds.put(R.id.btn_terms, 100);
        sViewsWithIds.put(R.id.btn_policy, 101);
    }
    /**
     * Root RelativeLayout of the form, taken from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and returns 102 slots: index 0 is the root, 1 is the
     * toolbar binding, and 2 to 101 are the views registered by id.
     */
    public ReSubmitFormActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 102, sIncludes, sViewsWithIds));
    }
    private ReSubmitFormActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, id 0, for the toolbar binding. Each
        // later argument is a slot cast to the type the base constructor expects, in its parameter
        // order; for example bindings[40] is the view registered above with id
        // btn_choose_address_proof. A slot holding a view of another type fails here with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[40]
            , (TextView) bindings[87]
            , (TextView) bindings[63]
            , (TextView) bindings[47]
            , (TextView) bindings[70]
            , (TextView) bindings[54]
            , (TextView) bindings[28]
            , (TextView) bindings[94]
            , (ImageView) bindings[26]
            , (TextView) bindings[101]
            , (ImageView) bindings[25]
            , (TextView) bindings[100]
            , (CheckBox) bindings[98]
            , (EditText) bindings[32]
            , (EditText) bindings[31]
            , (EditText) bindings[16]
            , (EditText) bindings[30]
            , (EditText) bindings[33]
            , (EditText) bindings[13]
            , (EditText) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[34]
            , (EditText) bindings[15]
            , (EditText) bindings[22]
            , (EditText) bindings[21]
            , (EditText) bindings[14]
            , (ImageView) bindings[38]
            , (ImageView) bindings[85]
            , (ImageView) bindings[68]
            , (ImageView) bindings[75]
            , (ImageView) bindings[52]
            , (ImageView) bindings[59]
            , (ImageView) bindings[82]
            , (ImageView) bindings[92]
            , (ImageView) bindings[37]
            , (ImageView) bindings[84]
            , (ImageView) bindings[67]
            , (ImageView) bindings[74]
            , (ImageView) bindings[51]
            , (ImageView) bindings[58]
            , (ImageView) bindings[81]
            , (ImageView) bindings[91]
            , (ImageView) bindings[8]
            , (TextView) bindings[99]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[79]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[89]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[61]
            , (LinearLayout) bindings[45]
            , (RadioButton) bindings[60]
            , (RadioButton) bindings[78]
            , (RadioButton) bindings[76]
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[9]
            , (RadioGroup) bindings[42]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[43]
            , (RadioButton) bindings[77]
            , (RadioButton) bindings[44]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[97]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[62]
            , (RelativeLayout) bindings[69]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[53]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[86]
            , (RelativeLayout) bindings[93]
            , (LinearLayout) bindings[83]
            , (LinearLayout) bindings[66]
            , (LinearLayout) bindings[73]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[80]
            , (LinearLayout) bindings[90]
            , (RelativeLayout) bindings[6]
            , (Spinner) bindings[19]
            , (Spinner) bindings[18]
            , (Spinner) bindings[17]
            , (ScrollView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[41]
            , (TextView) bindings[72]
            , (TextView) bindings[56]
            , (TextView) bindings[88]
            , (TextView) bindings[64]
            , (TextView) bindings[48]
            , (TextView) bindings[71]
            , (TextView) bindings[55]
            , (TextView) bindings[96]
            , (TextView) bindings[65]
            , (TextView) bindings[49]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[29]
            , (TextView) bindings[95]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once its slot has been taken; setRootTag below then stores
        // this binding on the root instead.
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so its changes arrive in onFieldChange with
        // local id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the initial dirty bit so the first pass runs executeBindings, which also executes
        // the toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own flags are read under the same lock executeBindings uses, and then the toolbar is
        // asked, so a pending toolbar change by itself also returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to the included toolbar, so both observe one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar registered in the constructor, is observed; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.taldavel.karyakarta.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.taldavel.karyakarta.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only a change to the whole toolbar binding (BR._all) sets bit 0 (0x1) and asks for a
        // rebind. A change to any single field returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the work starts, so a change that arrives during
        // the pass sets them again and is picked up by the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No view here has an expression, so the only work is running the toolbar's own pending
        // bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
