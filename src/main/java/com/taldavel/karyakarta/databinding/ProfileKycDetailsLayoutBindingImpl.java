/*
 * Concrete binding for profile_kyc_details_layout. It builds an eleven-slot array of the root and
 * ten views with ids, passes the ten views to the parent in field-name order, and tags the root
 * with this binding. There are no variables or observed fields, so a binding pass has nothing to
 * write. The single dirty flag is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings, always under the binding's lock.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class ProfileKycDetailsLayoutBindingImpl extends ProfileKycDetailsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers for the ten views with ids. Slot 0 is the root LinearLayout, so these run from
    // 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_kyc_cardview, 1);
    sViewsWithIds.put(R.id.tv_kyc_status, 2);
    sViewsWithIds.put(R.id.iv_status, 3);
    sViewsWithIds.put(R.id.iv_kyc_dropdown, 4);
    sViewsWithIds.put(R.id.kyc_container, 5);
    sViewsWithIds.put(R.id.tv_pan_number, 6);
    sViewsWithIds.put(R.id.tv_pan_copy, 7);
    sViewsWithIds.put(R.id.tv_aadhar_front_copy, 8);
    sViewsWithIds.put(R.id.tv_aadhar_back_copy, 9);
    sViewsWithIds.put(R.id.profile_kyc_edit_btn, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ProfileKycDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots = root + 10 views. For example, tv_kyc_status is slot 2, so bindings[2] becomes
    // tvKycStatus, the eighth view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ProfileKycDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast picks the slot whose id matches the parent's parameter. The two ImageViews, slots
    // 4 and 3, come first because their field names sort first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass writes nothing to the views and only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
