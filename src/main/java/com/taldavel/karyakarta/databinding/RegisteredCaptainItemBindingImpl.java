/*
 * Concrete binding for registered_captain_item that finds the ten id-bearing views plus the root
 * in one pass. sViewsWithIds maps each view id to a slot, and mapBindings fills an eleven-slot
 * array from it. The constructor hands those slots to the abstract constructor, keeps the root,
 * tags it and marks itself dirty. With no variables, rebinding only clears one flag.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class RegisteredCaptainItemBindingImpl extends RegisteredCaptainItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids take slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_silver, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.iv_status, 3);
    sViewsWithIds.put(R.id.tv_registered_on, 4);
    sViewsWithIds.put(R.id.tv_branch_name, 5);
    sViewsWithIds.put(R.id.tv_captain_mobile_number, 6);
    sViewsWithIds.put(R.id.contact_layout, 7);
    sViewsWithIds.put(R.id.status_tv, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.whatsapp_iv, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RegisteredCaptainItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 = root plus the ten mapped ids; a mismatch would leave slots null or out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RegisteredCaptainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the abstract constructor's field order, not slot order. For example,
    // R.id.contact_layout maps to slot 7, and bindings[7] is passed first as contactLayout, while
    // cv_silver's slot 1 comes second.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        );
    // The root LinearLayout stays private; only the id-bearing views are public.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag mapBindings used to recognise the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from the view.
    setRootTag(root);
    // Ensures hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty bit.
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
    // Neither argument is read; true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the dirty bit; the views are filled by other code, not by expressions here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
