/*
 * Binds the withdraw-money layout's views to typed fields, with no data variables or expressions.
 * The public constructor has mapBindings walk the root view into a 21-slot array. Slot 0 holds the
 * root LinearLayout, and slots 1 to 20 hold the views keyed in sViewsWithIds. The private
 * constructor casts each slot and hands it to the superclass. After that the dirty-flag cycle only
 * sets and clears one bit: invalidateAll marks it, requestRebind schedules executeBindings, and
 * that clears it without touching any view.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class WithdrawMoneyFragmentBindingImpl extends WithdrawMoneyFragmentBinding {

  /**
   * Null because the layout includes no other layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example R.id.img_back goes to slot
    // 1, so bindings[1] becomes the ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.input_layout_amount, 2);
    sViewsWithIds.put(R.id.edt_amount, 3);
    sViewsWithIds.put(R.id.input_layout_pan, 4);
    sViewsWithIds.put(R.id.edt_pan, 5);
    sViewsWithIds.put(R.id.tv_validate_pan, 6);
    sViewsWithIds.put(R.id.input_layout_name, 7);
    sViewsWithIds.put(R.id.edt_account_name, 8);
    sViewsWithIds.put(R.id.input_layout_acc_number, 9);
    sViewsWithIds.put(R.id.edt_acc_number, 10);
    sViewsWithIds.put(R.id.tv_validate_bank_account, 11);
    sViewsWithIds.put(R.id.input_layout_ifsc, 12);
    sViewsWithIds.put(R.id.edt_ifsc, 13);
    sViewsWithIds.put(R.id.text_validate, 14);
    sViewsWithIds.put(R.id.ll_validate_data, 15);
    sViewsWithIds.put(R.id.edt_bank_name, 16);
    sViewsWithIds.put(R.id.edt_branch, 17);
    sViewsWithIds.put(R.id.edt_city, 18);
    sViewsWithIds.put(R.id.edt_state, 19);
    // Slot 20 is the highest, which is why 21 slots are requested below; an entry at slot 21 would
    // need that count raised.
    sViewsWithIds.put(R.id.btn_with_draw_money, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public WithdrawMoneyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private WithdrawMoneyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked. Arguments follow the superclass parameter
    // order, not slot order, so swapping two lines gives a field the wrong view or throws a
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[20]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[13]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.widget.EditText) bindings[19]
        , (android.widget.ImageView) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[12]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root has no entry in sViewsWithIds, so it sits in slot 0; setRootTag then stores this
    // binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, so it is set outright rather than ORed in.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts as all ones, so this is true until the first executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId and stores nothing, since the binding declares no variables.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
