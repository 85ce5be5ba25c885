/*
 * Builds the final account binding by walking the inflated layout once and placing each id-bearing
 * view into a 34-slot array. Slot 0 holds the root RelativeLayout, and slots 1 to 33 hold the ids
 * listed in the static table. Those slots are handed to the parent constructor in its parameter
 * order. The class declares no includes, no observed fields and no bound values, so its rebind
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears a single dirty
 * bit.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.taldavel.karyakarta.R;

public class ActivityFinalAccountBindingImpl extends ActivityFinalAccountBinding {
  /**
   * There are no included layouts, so mapBindings receives null for the include table.
   */
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, and the private constructor reads those
   * same indexes; for example, R.id.btn_terms goes to slot 32 and ends up as btnTerms.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_logout, 3);
    sViewsWithIds.put(R.id.sv_container, 4);
    sViewsWithIds.put(R.id.tv_mobile, 5);
    sViewsWithIds.put(R.id.tv_name, 6);
    sViewsWithIds.put(R.id.edt_email, 7);
    sViewsWithIds.put(R.id.rlclickCalender, 8);
    sViewsWithIds.put(R.id.edt_dob, 9);
    // R and com.taldavel.karyakarta.R are the same imported class, so these fully qualified ids
    // behave like the others.
    sViewsWithIds.put(com.taldavel.karyakarta.R.id.ivCalender, 10);
    sViewsWithIds.put(R.id.radio_group, 11);
    sViewsWithIds.put(R.id.radio_male, 12);
    sViewsWithIds.put(R.id.radio_female, 13);
    sViewsWithIds.put(R.id.radio_other, 14);
    sViewsWithIds.put(R.id.edt_building, 15);
    sViewsWithIds.put(R.id.edt_street, 16);
    sViewsWithIds.put(R.id.edt_landmark, 17);
    sViewsWithIds.put(R.id.edt_area, 18);
    sViewsWithIds.put(R.id.sp_state, 19);
    sViewsWithIds.put(R.id.sp_disct, 20);
    sViewsWithIds.put(R.id.sp_citys, 21);
    sViewsWithIds.put(com.taldavel.karyakarta.R.id.rl_pincode, 22);
    sViewsWithIds.put(R.id.edt_pin, 23);
    sViewsWithIds.put(R.id.ll_branch_details, 24);
    sViewsWithIds.put(com.taldavel.karyakarta.R.id.rl_branch_code, 25);
    sViewsWithIds.put(R.id.edt_branch_code, 26);
    sViewsWithIds.put(R.id.sp_region, 27);
    sViewsWithIds.put(R.id.sp_zone, 28);
    sViewsWithIds.put(com.taldavel.karyakarta.R.id.rl_term_policy, 29);
    sViewsWithIds.put(R.id.checkbox, 30);
    sViewsWithIds.put(com.taldavel.karyakarta.R.id.labelDeclaration, 31);
    sViewsWithIds.put(com.taldavel.karyakarta.R.id.btn_terms, 32);
    sViewsWithIds.put(com.taldavel.karyakarta.R.id.continue_btn_layout, 33);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
   * executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityFinalAccountBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 is the slot count: the root at slot 0 plus the 33 ids in sViewsWithIds. A new id needs
    // both a table entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private ActivityFinalAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[32]
        , (android.widget.CheckBox) bindings[30]
        , (android.widget.LinearLayout) bindings[33]
        , (android.widget.EditText) bindings[18]
        , (android.widget.EditText) bindings[26]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[23]
        , (android.widget.EditText) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[31]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.RadioButton) bindings[13]
        , (android.widget.RadioGroup) bindings[11]
        , (android.widget.RadioButton) bindings[12]
        , (android.widget.RadioButton) bindings[14]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.Spinner) bindings[21]
        , (android.widget.Spinner) bindings[20]
        , (android.widget.Spinner) bindings[27]
        , (android.widget.Spinner) bindings[19]
        , (android.widget.Spinner) bindings[28]
        , (android.widget.ScrollView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Slot 0 holds the root, which has no entry in sViewsWithIds.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's layout tag once mapping is done. setRootTag then stores this binding on
    // root, so a later bind on the same view returns this instance.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The dirty flags are read and written under this object's lock, because requestRebind can run
    // executeBindings later, outside this call.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until the next executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Only clears the dirty bit; no view values are set here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing observed, so no field change ever requests a rebind.
    return false;
  }
}
