/*
 * Binds document_view_activity by having mapBindings fill four slots: the root at 0, the app bar
 * container at 1, the included toolbar binding at 2 and the ViewPager at 3. The toolbar include is
 * the only observed field, so the dirty state needs just bit 0x1 for a toolbar change and bit 0x2
 * for a full refresh. The lifecycle owner, invalidation, pending checks and execution are all
 * passed on to the toolbar.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldavel.karyakarta.R;

public class DocumentViewActivityBindingImpl extends DocumentViewActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the AppBarLayout, hosts toolbar_new at slot 2; the size 4 matches the count
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            1, new String[] {"toolbar_new"},
            new int[] {2},
            new int[] {R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        // The ViewPager is found by its id and stored at slot 3, the last index of the four.
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public DocumentViewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DocumentViewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which matches case 0 in onFieldChange and bit 0x1.
        super(bindingComponent, root, 1
            , (com.taldavel.karyakarta.databinding.ToolbarNewBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the toolbar as contained, so its rebind requests go through this parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit 0x2, which sits above the 0x1 used
                // for toolbar changes, before the toolbar itself is invalidated.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Accepts any id and any value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.taldavel.karyakarta.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 ORs in bit 0x1 and returns true; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeToolbar(com.taldavel.karyakarta.databinding.ToolbarNewBinding Toolbar, int fieldId) {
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
        // Clears the flags before executing the toolbar, so a change that arrives during that call
        // sets 0x1 again and remains pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
