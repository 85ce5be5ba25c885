/*
 * Concrete claimed_activity binding. mapBindings walks the tree into nine slots, with the root at
 * 0 and the eight views with ids at 1 to 8. The constructor hands the slots to the base fields,
 * clears the root's tag, stores this binding on the root and marks it dirty. No variables or
 * observed fields exist, so a rebind only clears mDirtyFlags.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class ClaimedActivityBindingImpl extends ClaimedActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot, for example R.id.btn_claim_select_address to 8, which the
    // constructor passes as btnClaimSelectAddress.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.ll_img_scratch, 2);
    sViewsWithIds.put(R.id.tv_claim_title, 3);
    sViewsWithIds.put(R.id.tv_claim_date, 4);
    sViewsWithIds.put(R.id.ll_address_hide, 5);
    sViewsWithIds.put(R.id.tv_claim_select_address, 6);
    sViewsWithIds.put(R.id.tv_claim_change_address, 7);
    sViewsWithIds.put(R.id.btn_claim_select_address, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ClaimedActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 9 is the root plus the eight mapped ids.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ClaimedActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to fit the field-name order, for example bindings[1] becomes
    // toolbar and bindings[3] becomes tvClaimTitle. A view of another type makes its cast throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Accepts any id without storing it.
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
