/*
 * Concrete binding for activity_partner_commission_details. The constructor maps the tree into
 * nine slots, passes them to the abstract parent and registers two included bindings as children:
 * the partner commission detail layout and the toolbar. No variables are bound here, so the dirty
 * bits track only the children (0x1 for the toolbar, 0x2 for the detail layout) and a full
 * invalidation (0x4). Invalidation, pending checks, lifecycle owner changes and binding execution
 * are all forwarded to both children.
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

public class ActivityPartnerCommissionDetailsBindingImpl extends ActivityPartnerCommissionDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot plan: 0 root, 1 app bar, 2 toolbar binding, 3 detail layout binding, 4 card, 5 date, 6
    // invoice amount, 7 achievement, 8 recycler view. The detail include sits directly in the root
    // (slot 0), and the toolbar include sits inside the app bar (slot 1).
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"layout_partner_commission_detail"},
        new int[] {3},
        new int[] {R.layout.layout_partner_commission_detail});
    sIncludes.setIncludes(1, 
        new String[] {"toolbar"},
        new int[] {2},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_monthly_report_view, 4);
    sViewsWithIds.put(R.id.tv_date, 5);
    sViewsWithIds.put(R.id.tv_invoice_amount, 6);
    sViewsWithIds.put(R.id.tv_achievement, 7);
    sViewsWithIds.put(R.id.rv_partner_commission_report, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits start set, so hasPendingBindings returns true until the first executeBindings clears
   * them.
   */
  private long mDirtyFlags = -1L;

  public ActivityPartnerCommissionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityPartnerCommissionDetailsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // localFieldCount is 2, matching the two children observed as local ids 0 and 1 in
    // onFieldChange. Adding a third child needs both a higher count here and a new case there.
    super(bindingComponent, root, 2
        , (androidx.cardview.widget.CardView) bindings[4]
        , (com.taldavel.karyakarta.databinding.LayoutPartnerCommissionDetailBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.taldavel.karyakarta.databinding.ToolbarBinding) bindings[2]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering each child as contained routes a rebind requested by that child through this
    // binding.
    setContainedBinding(this.partnerCommissionDetailLayout);
    setContainedBinding(this.toolbarHeader);
    this.toolbarLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    toolbarHeader.invalidateAll();
    partnerCommissionDetailLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first, then each child in turn. Any one with pending work is enough to
    // return true.
    if (toolbarHeader.hasPendingBindings()) {
      return true;
    }
    if (partnerCommissionDetailLayout.hasPendingBindings()) {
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
    partnerCommissionDetailLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown local ids return false, so no rebind is requested for them.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarHeader((com.taldavel.karyakarta.databinding.ToolbarBinding) object, fieldId);
      case 1 :
        return onChangePartnerCommissionDetailLayout((com.taldavel.karyakarta.databinding.LayoutPartnerCommissionDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarHeader(com.taldavel.karyakarta.databinding.ToolbarBinding ToolbarHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePartnerCommissionDetailLayout(com.taldavel.karyakarta.databinding.LayoutPartnerCommissionDetailBinding PartnerCommissionDetailLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run. A child change raised meanwhile sets a new bit
    // and requests another pass rather than being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarHeader);
    executeBindingsOn(partnerCommissionDetailLayout);
  }
}
