/*
 * Holds a registered-customer row whose eleven child views are looked up once by ID and handed to
 * the superclass, while the root LinearLayout is kept separately. No variables are bound, so the
 * dirty-flag cycle only records that a rebind is due. invalidateAll sets a flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.taldavel.karyakarta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class CustomRowRegisteredCustomerBindingImpl extends CustomRowRegisteredCustomerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is the root, which is not listed
     * here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.cv_fp_pay_drawer, 1);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.iv_next, 2);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.ll_profile, 3);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.rel, 4);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.tv_mobile_number, 5);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.tv_customer_id, 6);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.tv_registered_on, 7);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.contact_layout, 8);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.status_tv, 9);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.divider, 10);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.whatsapp_iv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomRowRegisteredCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover the root plus the eleven IDs above, so a new ID in the layout needs both
        // a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomRowRegisteredCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: slot 8
        // (contact_layout) goes first and slot 1 (cv_fp_pay_drawer) second.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
