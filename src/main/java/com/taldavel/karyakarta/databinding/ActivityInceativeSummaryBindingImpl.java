/*
 * Builds the incentive summary binding by mapping the inflated layout into a 20-slot array. Slot 0
 * holds the root LinearLayout, slot 1 holds the binding of the included toolbar layout, and slots
 * 2 to 19 hold the id-bearing views. The toolbar binding is registered as a contained binding.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to it, so
 * this binding and its toolbar are refreshed together. This binding sets no view values itself,
 * and its own rebind cycle only sets and clears one dirty bit.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.taldavel.karyakarta.R;

public class ActivityInceativeSummaryBindingImpl extends ActivityInceativeSummaryBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include table is sized to the 20 slots. Its single entry says the view in slot 0
    // contains an include named toolbar, which is inflated from R.layout.toolbar and whose binding
    // is stored in slot 1.
    sIncludes = new IncludedLayouts(20);
    sIncludes.setIncludes(0, 
      new String[] {"toolbar"},
      new int[] {1},
      new int[] {R.layout.toolbar});
    // The slot numbers start at 2 because slot 0 is the root and slot 1 is taken by the include.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvOver, 2);
    sViewsWithIds.put(R.id.card_view, 3);
    sViewsWithIds.put(R.id.isHide, 4);
    sViewsWithIds.put(R.id.btnViewKYCs, 5);
    sViewsWithIds.put(R.id.tvTotalApprovedPrice, 6);
    sViewsWithIds.put(R.id.tvTotalSettledPrice, 7);
    sViewsWithIds.put(R.id.tvUnSettled, 8);
    sViewsWithIds.put(R.id.tv_region_approval_count, 9);
    sViewsWithIds.put(R.id.tv_region_approval_amount, 10);
    sViewsWithIds.put(R.id.ll_zonal_view, 11);
    sViewsWithIds.put(R.id.tv_zonal_validation_count, 12);
    sViewsWithIds.put(R.id.tv_partner_account_setup_count, 13);
    sViewsWithIds.put(R.id.tv_partner_account_setup_amount, 14);
    sViewsWithIds.put(R.id.tv_partner_verification_count, 15);
    sViewsWithIds.put(R.id.tv_partner_verification_amount, 16);
    sViewsWithIds.put(R.id.tvTotalPendingEarPrice, 17);
    sViewsWithIds.put(R.id.btn_view_details, 18);
    sViewsWithIds.put(R.id.progressInce, 19);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
    /**
     * Kept private; the abstract class declares no toolbar field, so only this class reaches the
     * child binding.
     */
    private final ToolbarBinding toolbarBinding;

  private long mDirtyFlags = -1L;

  public ActivityInceativeSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots = the root, the toolbar include, and the 18 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityInceativeSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[18]
        , (android.widget.Button) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ProgressBar) bindings[19]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        );
    // Assigned before invalidateAll below, which dereferences it. setContainedBinding makes this
    // binding the toolbar binding's parent.
    this.toolbarBinding = (com.taldavel.karyakarta.databinding.ToolbarBinding) bindings[1];
    setContainedBinding(this.toolbarBinding);
      this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
      // The child is invalidated as well, so its rebind is scheduled together with this one.
      toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
      // Pending work in the toolbar counts as pending for the whole screen, even when this
      // binding's own flags are clear.
      if (toolbarBinding.hasPendingBindings()) {
          return true;
      }
    return false;
  }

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
      // Flushes the toolbar's pending bindings right after this binding's own pass, which has
      // nothing to set.
      executeBindingsOn(toolbarBinding);
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (the count is 0), so this never requests a rebind.
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      // Forwarded so the toolbar binding uses the same lifecycle owner as this binding.
      toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }
}
