/*
 * Concrete binding for activity_partner_commission. The constructor maps the inflated tree into a
 * seven-slot array, hands the slots to the abstract parent and registers the included toolbar
 * binding as a child. No variables are bound here, so the dirty flags track only the toolbar child
 * (bit 0x1) and a full invalidation (bit 0x2). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar so the parent and the child
 * stay in step.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldavel.karyakarta.BR;
import com.taldavel.karyakarta.R;

public class ActivityPartnerCommissionBindingImpl extends ActivityPartnerCommissionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot plan: 0 root, 1 app bar, 2 no_network, 3 empty_state, 4 toolbar binding, 5
    // commissionTv, 6 recycler view. The include sits inside slot 1, and its binding goes in slot
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"toolbar"},
        new int[] {4},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.no_network, 2);
    sViewsWithIds.put(R.id.empty_state, 3);
    sViewsWithIds.put(R.id.commissionTv, 5);
    sViewsWithIds.put(R.id.commissionDetailsRv, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports pending work before the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityPartnerCommissionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityPartnerCommissionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 1 because the toolbar child is the only observed field, seen as local id
    // 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        , (com.taldavel.karyakarta.databinding.ToolbarBinding) bindings[4]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // These tags were only needed to place the views in their slots during mapping, so they are
    // cleared. setRootTag then tags the root with this binding.
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbarHeader);
    this.toolbarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    toolbarHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarHeader.hasPendingBindings()) {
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
    super.setLifecycleOwner(lifecycleOwner);
    toolbarHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarHeader((com.taldavel.karyakarta.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarHeader(com.taldavel.karyakarta.databinding.ToolbarBinding ToolbarHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Any change in the toolbar child sets bit 0x1. Specific field ids return false and
          // request nothing.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the child runs. A change raised during the child's
      // bindings therefore sets a fresh bit and requests another pass instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarHeader);
  }
}
