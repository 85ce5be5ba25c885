/*
 * Concrete binding for the refer and earn layout. A static table gives each view found by id a
 * slot, and the constructor has the library fill a 17-slot array from the root's tree, then passes
 * the slots to the base class. The layout has no includes, variables or expressions. Its one dirty
 * bit only records that a first pass is due, and executing bindings just clears it.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taldavel.karyakarta.R;

public class ReferAndEarnLayoutBindingImpl extends ReferAndEarnLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so no slot holds a nested binding.
        sIncludes = null;
        // Ids take slots 1 to 16; slot 0 is the root, for 17 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_refer_info, 1);
        sViewsWithIds.put(R.id.txt_refer_info_description, 2);
        sViewsWithIds.put(R.id.ll_refer, 3);
        sViewsWithIds.put(R.id.referral_code, 4);
        sViewsWithIds.put(R.id.iv_copy, 5);
        sViewsWithIds.put(R.id.iv_referral_arrow, 6);
        sViewsWithIds.put(R.id.ll_referral_container, 7);
        sViewsWithIds.put(R.id.ll_refer_captain, 8);
        sViewsWithIds.put(R.id.tv_refer_to_captain, 9);
        sViewsWithIds.put(R.id.iv_refer_to_captain, 10);
        sViewsWithIds.put(R.id.ll_refer_partner, 11);
        sViewsWithIds.put(R.id.tv_refer_to_partner, 12);
        sViewsWithIds.put(R.id.iv_refer_to_partner, 13);
        sViewsWithIds.put(R.id.ll_refer_customer, 14);
        sViewsWithIds.put(R.id.tv_refer_to_customer, 15);
        sViewsWithIds.put(R.id.iv_refer_to_customer, 16);
    }

    public ReferAndEarnLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must equal 1 root slot plus the 16 id entries in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReferAndEarnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The root in slot 0 becomes referLl, and
        // for example bindings[5] is the iv_copy view, passed first as ivCopy.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's layout tag before setRootTag stores this binding on the root.
        this.referLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; once set, hasPendingBindings returns true until
                // executeBindings runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view has a value to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
