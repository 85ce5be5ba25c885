/*
 * Looks up the LinearLayout root and fifteen child views of the upgrade detail layout by id and
 * hands them to UpgradeToSeniorCaptainDetailActivityBinding. There are no variables, includes or
 * observed fields. The binding's only state is a dirty flag: invalidateAll sets it to 0x1 and
 * executeBindings clears it, and neither changes a view.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class UpgradeToSeniorCaptainDetailActivityBindingImpl extends UpgradeToSeniorCaptainDetailActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The ids take slots 1 through 15 in order. With slot 0 for the root, that gives 16 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.remaining_text, 3);
    sViewsWithIds.put(R.id.remaining_days_ll, 4);
    sViewsWithIds.put(R.id.tv_day1, 5);
    sViewsWithIds.put(R.id.tv_day2, 6);
    sViewsWithIds.put(R.id.tv_day3, 7);
    sViewsWithIds.put(R.id.tv_captain_details, 8);
    sViewsWithIds.put(R.id.tv_captain_status, 9);
    sViewsWithIds.put(R.id.commission_details, 10);
    sViewsWithIds.put(R.id.tv_commission_status, 11);
    sViewsWithIds.put(R.id.tv_view_benefits, 12);
    sViewsWithIds.put(R.id.checkbox, 13);
    sViewsWithIds.put(R.id.agreement_tv, 14);
    sViewsWithIds.put(R.id.btn_pay, 15);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UpgradeToSeniorCaptainDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 16 must equal the highest mapped slot plus one, or a slot lookup runs past the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private UpgradeToSeniorCaptainDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order. For example, agreementTv is bindings[14]
    // and ivBack is bindings[1]. Any new view needs both a slot in the map and a matching position
    // here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.widget.Button) bindings[15]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[12]
        );
    // Slot 0 is the root. Its plain tag is cleared, and setRootTag then stores this binding on it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the root is tagged, leaving the flag at 0x1 and a rebind requested.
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
        // Any nonzero flag, including the all-ones start value, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and reports success, but stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The rebind only clears the flag, because no expression targets a view.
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
