/*
 * Concrete binding that writes five text values from a PartnerData into one recruitment row.
 * setData stores the row, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it copies the
 * business name, contact, mobile, submitted date and status text into the five tagged TextViews,
 * or null into all of them when the row is null.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldavel.karyakarta.R;

public class PartnerRecruitmentItemBindingImpl extends PartnerRecruitmentItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids fill slots 6 and 7. Slots 0 to 5 are the card root and the five text views with
    // expressions, found by their binding tags, which gives the array length 8 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_view_details, 6);
    sViewsWithIds.put(R.id.tv_activate_now, 7);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  public PartnerRecruitmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PartnerRecruitmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so later edits to the row appear only after another setData or
    // invalidateAll.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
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
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted, the id setData reports through notifyPropertyChanged. Other
    // ids return false.
    if (1 == variableId) {
      setData((com.taldavel.karyakarta.model.response.PartnerData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.taldavel.karyakarta.model.response.PartnerData Data) {
    this.mData = Data;
    synchronized(this) {
        // OR keeps a pending invalidate bit, so a row set before the first pass leaves 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a setData arriving mid-pass sets a new bit and triggers
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.taldavel.karyakarta.model.response.PartnerData data = mData;
    java.lang.String bound1Text = null;
    java.lang.String bound2Text = null;
    java.lang.String bound3Text = null;
    java.lang.String bound4Text = null;
    java.lang.String bound5Text = null;

    // Either bit triggers a full reread, so 0x2 alone, as after invalidateAll, still refreshes all
    // five texts.
    if ((dirtyFlags & 0x3L) != 0) {


                // All getters here are assigned as returned. With a null row every text stays null
                // and the views are cleared.
                if (data != null) {
                    bound1Text = data.getBusinessName();
                    bound2Text = data.getBusinessContactName();
                    bound3Text = data.getBusinessMobile();
                    bound4Text = data.getSubmittedDate();
                    bound5Text = data.getStatusText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, bound1Text);
            TextViewBindingAdapter.setText(this.mboundView2, bound2Text);
            TextViewBindingAdapter.setText(this.mboundView3, bound3Text);
            TextViewBindingAdapter.setText(this.mboundView4, bound4Text);
            TextViewBindingAdapter.setText(this.mboundView5, bound5Text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
