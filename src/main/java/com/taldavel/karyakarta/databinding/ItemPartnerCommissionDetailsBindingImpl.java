/*
 * Builds the commission details item binding from an inflated view. mapBindings fills five slots,
 * the LinearLayout root at 0 and the four text views at 1 to 4. The constructor passes them up in
 * the superclass's parameter order; with no variables, binding only sets and clears one dirty bit.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class ItemPartnerCommissionDetailsBindingImpl extends ItemPartnerCommissionDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_vendor_name, 1);
    sViewsWithIds.put(R.id.tv_partner_code, 2);
    sViewsWithIds.put(R.id.tv_mobile_number, 3);
    sViewsWithIds.put(R.id.tv_commision, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set, so the item counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemPartnerCommissionDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemPartnerCommissionDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Position decides the field: slot 4 (tv_commision) becomes tvCommision, slot 3
    // tvMobileNumber, slot 2 tvPartnerCode and slot 1 tvVendorName.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root was inflated with; setRootTag then links this binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0 dirty and asks for a rebind, so the first pass clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
