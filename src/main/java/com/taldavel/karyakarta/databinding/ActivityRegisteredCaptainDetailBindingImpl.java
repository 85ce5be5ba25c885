/*
 * Concrete binding for activity_registered_captain_detail. The constructor maps the inflated tree
 * into a three-slot array, stores the fragment container and the included toolbar binding, and
 * registers the toolbar as a child. No variables are bound, so each pass clears mDirtyFlags under
 * synchronized(this) and runs the toolbar's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner likewise forward to the toolbar.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRegisteredCaptainDetailBindingImpl extends ActivityRegisteredCaptainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the toolbar include at slot 1; the view with id
        // frame_layout goes to slot 2, giving the three slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.taldavel.karyakarta.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.frame_layout, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegisteredCaptainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteredCaptainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar binding, which onFieldChange sees as id 0; index 2
        // is cast to FragmentContainerView and index 1 to ToolbarBinding.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.taldavel.karyakarta.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found the root by its tag; the tag is cleared once the view is held.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarCount);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the toolbar's 0x1, so it marks a full rebind rather than a
                // toolbar notice.
                mDirtyFlags = 0x2L;
        }
        toolbarCount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; otherwise the result depends on whether the toolbar has
            // work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarCount.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarCount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarCount((com.taldavel.karyakarta.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarCount(com.taldavel.karyakarta.databinding.ToolbarBinding ToolbarCount, int fieldId) {
        // Only a whole-object notice (fieldId 0) sets bit 0x1 and requests a rebind; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before running lets a change reported during the pass set the bit again
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarCount);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarCount
    flag mapping end*/
}
