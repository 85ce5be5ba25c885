/*
 * Concrete binding for personal_details_layout. It maps the root LinearLayout and the eleven views
 * with ids into one array and passes them to the parent constructor. It then tags the root with
 * this binding and schedules a first pass. The layout has no variables, so each pass only resets a
 * single dirty flag and never writes to the views. All flag reads and writes are synchronized on
 * the binding.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class PersonalDetailsLayoutBindingImpl extends PersonalDetailsLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers for the eleven views with ids. Slot 0 holds the root LinearLayout, so numbering
    // starts at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_cardview, 1);
    sViewsWithIds.put(R.id.iv_profile_dropdown, 2);
    sViewsWithIds.put(R.id.profile_container, 3);
    sViewsWithIds.put(R.id.tv_email, 4);
    sViewsWithIds.put(R.id.tv_dob, 5);
    sViewsWithIds.put(R.id.tv_gender, 6);
    sViewsWithIds.put(R.id.tv_customer_transaction, 7);
    sViewsWithIds.put(R.id.tv_partner_service_charge, 8);
    sViewsWithIds.put(R.id.tv_overriding_commission, 9);
    sViewsWithIds.put(R.id.tv_senior_captain_referrals, 10);
    sViewsWithIds.put(R.id.edit_profile_btn, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PersonalDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 slots: the root plus eleven views. For example, edit_profile_btn is slot 11, so
    // bindings[11] becomes editProfileBtn, the first view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PersonalDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments go in field-name order while the slots follow sViewsWithIds, so each cast must
    // pick the slot whose id matches the field. If one is wrong, the cast fails or two text views
    // swap places.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts with every bit set, and this call narrows it to bit 0, the only flag
        // this binding uses.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
