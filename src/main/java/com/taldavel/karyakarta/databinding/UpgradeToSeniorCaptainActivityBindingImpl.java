/*
 * Wires the upgrade screen's LinearLayout root, 26 child views and an included toolbar layout into
 * UpgradeToSeniorCaptainActivityBinding. All of them come from one 28-slot mapBindings pass. Slot
 * 0 is the root, slot 1 is the toolbar's own binding, and slots 2 to 27 come from the id map. The
 * toolbar is the one observed field, so invalidation, pending checks, lifecycle owner and
 * rebinding are all passed on to it. No binding variables are used, so executeBindings only clears
 * flags and runs the toolbar's bindings.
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

public class UpgradeToSeniorCaptainActivityBindingImpl extends UpgradeToSeniorCaptainActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The include is registered on slot 0, the root. The child tagged "toolbar" is bound with
    // R.layout.toolbar, and its binding lands in slot 1. The 28 is the total slot count and
    // matches the mapBindings call.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // The ids fill slots 2 through 27 without gaps, following the root slot and the include slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_silver, 2);
    sViewsWithIds.put(R.id.ll_silver, 3);
    sViewsWithIds.put(R.id.tv_ptype_title, 4);
    sViewsWithIds.put(R.id.tv_ptype, 5);
    sViewsWithIds.put(R.id.tv_amount_title, 6);
    sViewsWithIds.put(R.id.tv_amount_silver, 7);
    sViewsWithIds.put(R.id.tv_customer_transaction_commission_silver, 8);
    sViewsWithIds.put(R.id.view_silver, 9);
    sViewsWithIds.put(R.id.cv_silver_package_detail, 10);
    sViewsWithIds.put(R.id.ll_silver_package_detail, 11);
    sViewsWithIds.put(R.id.packae_amount, 12);
    sViewsWithIds.put(R.id.sgst_percenr, 13);
    sViewsWithIds.put(R.id.sgst_amount, 14);
    sViewsWithIds.put(R.id.cgst_percenr, 15);
    sViewsWithIds.put(R.id.cgst_amount, 16);
    sViewsWithIds.put(R.id.igst_percenr, 17);
    sViewsWithIds.put(R.id.igst_amount, 18);
    sViewsWithIds.put(R.id.total_amount, 19);
    sViewsWithIds.put(R.id.ll_referral_view, 20);
    sViewsWithIds.put(R.id.tv_referral_captain, 21);
    sViewsWithIds.put(R.id.edt_referal_code, 22);
    sViewsWithIds.put(R.id.img_cancel_code, 23);
    sViewsWithIds.put(R.id.tv_referral_code_msg, 24);
    sViewsWithIds.put(R.id.cv_tnc, 25);
    sViewsWithIds.put(R.id.button_apply, 26);
    sViewsWithIds.put(R.id.button_make_payment, 27);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UpgradeToSeniorCaptainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private UpgradeToSeniorCaptainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field id 0 for the toolbar. Arguments follow the
    // superclass constructor's parameter order, not slot order. For example, bindings[26]
    // (R.id.button_apply) comes first and bindings[9] comes last. Each cast must match that view's
    // type in the layout, or construction fails.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[26]
        , (android.widget.Button) bindings[27]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.CheckBox) bindings[25]
        , (android.widget.EditText) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (com.taldavel.karyakarta.databinding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar as observed field 0. From then on its changes reach onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 (0x2) marks a full refresh of this binding. The toolbar is invalidated separately
        // on the next line.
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
    // Work still pending in the toolbar counts as pending here, even when this binding's own flags
    // are clear.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the toolbar registered by setContainedBinding; no other id is tracked.
        return onChangeToolbar((com.taldavel.karyakarta.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.taldavel.karyakarta.databinding.ToolbarBinding Toolbar, int fieldId) {
    // Only a whole-binding change (BR._all) sets flag 0x1, and any other fieldId returns false.
    // For example, a value of 0x2 after invalidateAll becomes 0x3, and 0 after a rebind becomes
    // 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that the included toolbar observes the same lifecycle as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared first, and then the toolbar's pending bindings run through
    // executeBindingsOn.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
