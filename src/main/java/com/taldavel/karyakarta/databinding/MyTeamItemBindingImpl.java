/*
 * Fills one team-member item from a Data object. Six text views show its name, mobile, email,
 * branch name, branch code and employee code; the photo and percentage views are captured but not
 * bound. mapBindings collects nine slots: 0 to 6 are the views with expressions, and 7 and 8 are
 * the views found by id. setData stores the object, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the bits under the lock, reads each getter once and
 * pushes the strings through TextViewBindingAdapter.setText. The layout has no includes and no
 * observed fields.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldavel.karyakarta.R;

public class MyTeamItemBindingImpl extends MyTeamItemBinding {

  /**
   * The layout has no include tags, so mapBindings gets null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 7 and 8 follow the seven expression-bound views in slots 0 to 6.
    sViewsWithIds.put(R.id.iv_photo, 7);
    sViewsWithIds.put(R.id.tv_contribution_percentage, 8);
  }
  // views
  @NonNull
  private final CardView mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;

  public MyTeamItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots in total: 7 bound views plus 2 views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MyTeamItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields. After setData, later edits to the same Data object reach the views only
    // when setData or invalidateAll is called again.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Forces the first bind so that the text views show the data, or empty text, on the first
    // frame.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the 0x2 full-refresh bit. executeBindings tests the mask 0x3, so this bit alone
        // also makes it re-read Data.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted, and it is routed to setData; any other id returns false.
    if (1 == variableId) {
      setData((com.taldavel.karyakarta.model.response.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(com.taldavel.karyakarta.model.response.Data Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock means a setData call made during binding leaves a fresh
    // bit for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.taldavel.karyakarta.model.response.Data data = mData;
    java.lang.String dataGetBranchName = null;
    java.lang.String dataGetName = null;
    java.lang.String dataMobile = null;
    java.lang.String dataGetEmail = null;
    java.lang.String dataGetBranchCode = null;
    java.lang.String dataGetEmployeeCode = null;

    // 0x3 covers both the data bit and the full-refresh bit.
    if ((dirtyFlags & 0x3L) != 0) {



                // With null data all six strings stay null, so each text view is given null and
                // the item shows empty text.
                if (data != null) {
                    // read data.getBranchName()
                    dataGetBranchName = data.getBranchName();
                    // read data.getName()
                    dataGetName = data.getName();
                    // read data.getMobile()
                    dataMobile = data.getMobile();
                    // read data.getEmail()
                    dataGetEmail = data.getEmail();
                    // read data.getBranchCode()
                    dataGetBranchCode = data.getBranchCode();
                    // read data.getEmployeeCode()
                    dataGetEmployeeCode = data.getEmployeeCode();
                }
    }
    // The same mask guards the writes, so the views are touched only when the strings were read.
    if ((dirtyFlags & 0x3L) != 0) {

            // setText skips the call when the new text equals the current one, so rebinding an
            // unchanged item leaves the view as it is.
            TextViewBindingAdapter.setText(this.mboundView1, dataGetName);
            TextViewBindingAdapter.setText(this.mboundView2, dataMobile);
            TextViewBindingAdapter.setText(this.mboundView3, dataGetEmail);
            TextViewBindingAdapter.setText(this.mboundView4, dataGetBranchName);
            TextViewBindingAdapter.setText(this.mboundView5, dataGetBranchCode);
            TextViewBindingAdapter.setText(this.mboundView6, dataGetEmployeeCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
