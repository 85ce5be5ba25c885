/*
 * Concrete binding for bank_list_withdraw_fragment. The constructor has mapBindings walk the tree
 * into ten slots, with the root at 0 and the nine views with ids at 1 to 9, and passes those slots
 * to the base fields. It then clears the root's tag, stores this binding on the root and marks it
 * dirty. There are no variables and no observed fields, so executeBindings only clears
 * mDirtyFlags.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class BankListWithdrawFragmentBindingImpl extends BankListWithdrawFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot, for example R.id.text_amount to 8, which the constructor
    // passes on as textAmount.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_back, 1);
    sViewsWithIds.put(R.id.text_account_holder, 2);
    sViewsWithIds.put(R.id.text_account_number, 3);
    sViewsWithIds.put(R.id.text_ifsc_code, 4);
    sViewsWithIds.put(R.id.text_bank_name, 5);
    sViewsWithIds.put(R.id.text_bank_branch, 6);
    sViewsWithIds.put(R.id.text_pan, 7);
    sViewsWithIds.put(R.id.text_amount, 8);
    sViewsWithIds.put(R.id.button_proceed, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
   */
  private long mDirtyFlags = -1L;

  public BankListWithdrawFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BankListWithdrawFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to fit the field-name order, for example bindings[9] becomes
    // buttonProceed and bindings[4] becomes textIfscCode. A view of another type makes its cast
    // throw ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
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
