/*
 * Builds typed fields for the referral-details layout: mapBindings walks the inflated tree once
 * into eight slots, and the private constructor passes those slots to the base class. mDirtyFlags
 * is the only state, with 0x1 marking a toolbar change and 0x2 a full invalidation. invalidateAll
 * sets the flags and schedules a rebind; executeBindings clears them and then runs the included
 * toolbar's pending bindings.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldavel.karyakarta.BR;
import com.taldavel.karyakarta.R;

public class ActivityDigiWorldReferralDetailsBindingImpl extends ActivityDigiWorldReferralDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 8 slots: 0 is the root, the included bindings follow, then the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_registered_captain, 2);
    sViewsWithIds.put(R.id.tv_registered_captain_count, 3);
    sViewsWithIds.put(R.id.emptyStatere, 4);
    sViewsWithIds.put(R.id.frameLayoutImage, 5);
    // Slot numbers must match the casts in the private constructor: tv_mess in slot 6 is cast to
    // the TextView passed fifth.
    sViewsWithIds.put(R.id.tv_mess, 6);
    sViewsWithIds.put(R.id.rv_referral_earning_details, 7);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityDigiWorldReferralDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityDigiWorldReferralDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, id 0, is reserved for watching the toolbar. Arguments follow the base
    // parameter order, not slot order: slot 4 goes first and slot 1 (the toolbar) fourth.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.taldavel.karyakarta.databinding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Routes the toolbar's change notices to onFieldChange as local field 0; it needs toolbar
    // already assigned by super.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Must run last, since it calls into toolbar.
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
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The toolbar keeps its own flags, so it is asked separately, outside this lock.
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
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.taldavel.karyakarta.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(com.taldavel.karyakarta.databinding.ToolbarBinding Toolbar, int fieldId) {
    // Only a whole-binding change marks 0x1; other field ids return false and request no rebind.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
