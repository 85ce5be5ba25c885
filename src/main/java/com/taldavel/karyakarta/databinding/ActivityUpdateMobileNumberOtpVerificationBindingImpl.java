/*
 * Fills ActivityUpdateMobileNumberOtpVerificationBinding from a view tree and keeps the included
 * toolbar binding in step with this one. The constructor has mapBindings walk the tree once into
 * seven slots, hands the slots to the base fields and registers the toolbar as a child binding. It
 * then marks everything dirty. In mDirtyFlags, bit 0x1 means the toolbar reported a change to all
 * its fields, and bit 0x2 means invalidateAll ran. executeBindings clears both bits and runs the
 * toolbar's pending bindings; no view values of its own are set.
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

public class ActivityUpdateMobileNumberOtpVerificationBindingImpl extends ActivityUpdateMobileNumberOtpVerificationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 slots: 0 is the root, the included bindings follow, then the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The first argument is the slot of the parent view, here the root. The include tagged toolbar
    // lands in slot 1 and is bound as R.layout.toolbar.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Maps each view id to its slot, for example R.id.btn_send_otp to 6, which the constructor
    // then passes on as btnSendOtp.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_mobile_number, 2);
    sViewsWithIds.put(R.id.ll_otp_view, 3);
    sViewsWithIds.put(R.id.edt_otp, 4);
    sViewsWithIds.put(R.id.tv_re_send_otp, 5);
    sViewsWithIds.put(R.id.btn_send_otp, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set at first, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityUpdateMobileNumberOtpVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityUpdateMobileNumberOtpVerificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observed slot 0, which onFieldChange routes to the
    // toolbar. Slots are read out of order to fit the field-name order, for example bindings[6]
    // becomes btnSendOtp and bindings[2] becomes edtMobileNumber.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (com.taldavel.karyakarta.databinding.ToolbarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    // Makes the toolbar a child of this binding, so the toolbar's rebinds run as part of this
    // binding's rebinds.
    setContainedBinding(this.updateMobileNumberOtpToolbar);
    setRootTag(root);
    // This call must come last, because it uses updateMobileNumberOtpToolbar and so needs every
    // field set first.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the flags, because a full rebind already covers any pending
      // toolbar change.
      mDirtyFlags = 0x2L;
    }
    // The child must be invalidated too, because executeBindingsOn only runs the toolbar's pending
    // work.
    updateMobileNumberOtpToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending for this screen.
    if (updateMobileNumberOtpToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are stored, so every id is reported as set and nothing on screen changes.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar's observers follow the same lifecycle as this binding's.
    updateMobileNumberOtpToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeUpdateMobileNumberOtpToolbar((com.taldavel.karyakarta.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeUpdateMobileNumberOtpToolbar(com.taldavel.karyakarta.databinding.ToolbarBinding UpdateMobileNumberOtpToolbar, int fieldId) {
    // Only a change to all of the toolbar's fields sets bit 0x1. Returning true lets the base
    // class schedule a rebind.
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
      // The flags are cleared under the lock before the work starts, so a change reported during
      // the run sets them again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(updateMobileNumberOtpToolbar);
  }
}
