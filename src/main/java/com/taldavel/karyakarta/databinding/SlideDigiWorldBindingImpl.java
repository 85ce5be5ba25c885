/*
 * Creates SlideDigiWorldBinding from an inflated view tree. mapBindings collects 13 views into an
 * array: slot 0 is the ConstraintLayout root, kept privately, and slots 1 to 12 are placed by the
 * id table. The private constructor hands those slots to the superclass fields by position. No
 * variables or observable fields are bound, so the dirty flag only tells whether the rebind
 * scheduled by invalidateAll has run.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class SlideDigiWorldBindingImpl extends SlideDigiWorldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here decide which view each superclass field receives. R.id.category_ll is put
     * at 7, and the constructor's first argument reads bindings[7], so categoryLl becomes that
     * LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_ll, 1);
        sViewsWithIds.put(R.id.img_item3, 2);
        sViewsWithIds.put(R.id.tv_partner_name3, 3);
        sViewsWithIds.put(R.id.rewards_ll, 4);
        sViewsWithIds.put(R.id.img_item4, 5);
        sViewsWithIds.put(R.id.tv_partner_name, 6);
        sViewsWithIds.put(R.id.category_ll, 7);
        sViewsWithIds.put(R.id.img_item2, 8);
        sViewsWithIds.put(R.id.tv_category_list, 9);
        sViewsWithIds.put(R.id.patron_ll, 10);
        sViewsWithIds.put(R.id.img_item, 11);
        sViewsWithIds.put(R.id.settings, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so everything is dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public SlideDigiWorldBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve ids at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SlideDigiWorldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the indices jump around (7, 1, 11, 8
        // and so on). Changing an entry in sViewsWithIds requires changing the matching index
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass, which only clears the flag.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
