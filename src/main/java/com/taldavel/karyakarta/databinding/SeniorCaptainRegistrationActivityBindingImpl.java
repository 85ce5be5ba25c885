/*
 * Fills SeniorCaptainRegistrationActivityBinding from an inflated view tree. The public
 * constructor has mapBindings collect 24 views into an array: slot 0 is the root, and slots 1 to
 * 23 are found by the ids in sViewsWithIds. The private constructor then casts each slot into a
 * superclass field. Nothing is bound from variables or observables, so the mDirtyFlags cycle only
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class SeniorCaptainRegistrationActivityBindingImpl extends SeniorCaptainRegistrationActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and these numbers must stay in step
     * with the indices the private constructor reads. For example, R.id.edt_cnf_password is put at
     * 21, and bindings[21] becomes edtCnfPassword.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_login, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.f1, 3);
        sViewsWithIds.put(R.id.v, 4);
        sViewsWithIds.put(R.id.edt_mobile_number, 5);
        sViewsWithIds.put(R.id.iv_edit, 6);
        sViewsWithIds.put(R.id.f11, 7);
        sViewsWithIds.put(R.id.vv, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.ll_referral_view, 10);
        sViewsWithIds.put(R.id.edt_referral_code, 11);
        sViewsWithIds.put(R.id.tv_validate, 12);
        sViewsWithIds.put(R.id.tv_referral_code_msg, 13);
        sViewsWithIds.put(R.id.tv_referral_captain, 14);
        sViewsWithIds.put(R.id.f2, 15);
        sViewsWithIds.put(R.id.v2, 16);
        sViewsWithIds.put(R.id.edt_password, 17);
        sViewsWithIds.put(R.id.iv_pass_hide, 18);
        sViewsWithIds.put(R.id.ff2, 19);
        sViewsWithIds.put(R.id.vv2, 20);
        sViewsWithIds.put(R.id.edt_cnf_password, 21);
        sViewsWithIds.put(R.id.iv_pass_hide2, 22);
        sViewsWithIds.put(R.id.tv_already_login3, 23);
    }
    /**
     * Starts at -1, so every bit counts as dirty until the constructor's invalidateAll sets it to
     * 1. It is read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public SeniorCaptainRegistrationActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is sized to 24: slot 0 for the root plus slots 1 to 23 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SeniorCaptainRegistrationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order. The 0 means no
        // observable fields are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[20]
            );
        // rootLayout is slot 0, the root itself. Its tag is cleared after mapping, and setRootTag
        // then stores this binding on the root so the view can be mapped back to its binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags; requestRebind runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No field is observed, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reports true for any variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
