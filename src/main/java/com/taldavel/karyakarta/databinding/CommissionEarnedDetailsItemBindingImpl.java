/*
 * Binds one CommissionEarnedData row to four TextViews found by their binding tags. setData, or
 * setVariable with id 1, stores the model, sets dirty bit 0x1 and requests a rebind. invalidateAll
 * sets bit 0x2 so that a pass runs even with no data. executeBindings takes and clears the bits
 * under the lock; if either bit is set, it reads the four values and writes them to the views.
 */
package com.taldavel.karyakarta.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Copies the name, employee code, gross amount and earned amount of the row model into the
 * TextViews tagged binding_1 to binding_4.
 */
public class CommissionEarnedDetailsItemBindingImpl extends CommissionEarnedDetailsItemBinding {
  /**
   * Both tables are null: the layout has no includes and no views with ids, so mapBindings finds
   * the five views by their binding tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public CommissionEarnedDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root LinearLayout at 0 and the four tagged TextViews at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CommissionEarnedDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: no observable is watched, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears each view's binding tag once it has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the "null" bit in the flag mapping below, which forces every text to be rewritten
      // on the next pass.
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
    // Variable id 1 is the row data (see DataBinderMapperImpl.InnerBrLookup).
    if (1 == variableId) {
      setData((com.taldavel.karyakarta.model.response.CommissionEarnedData) variable);
    }
    else {
      // Any other id is reported as not consumed, so the caller can tell an unknown variable was
      // ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.taldavel.karyakarta.model.response.CommissionEarnedData Data) {
    // The model is stored before the dirty bit is set, so the pass the bit triggers reads the new
    // value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property 1, the data id, and then schedules the binding pass.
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
      // Taking and clearing the flags under the lock means a setData that arrives during the pass
      // sets 0x1 again and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.taldavel.karyakarta.model.response.CommissionEarnedData data = mData;
    java.lang.String dataName = null;
    java.lang.String dataEmployeeCode = null;
    java.lang.String dataTotalAmount = null;
    java.lang.String dataAmount = null;

    // 0x3 combines the data bit and the invalidate bit. Right after construction the flags are 0x2
    // and mData is null, so (0x2 & 0x3) != 0 and all four texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data every local stays null, so each TextView receives null text.
      if (data != null) {
        dataName = data.getName();
        dataEmployeeCode = data.getEmployeeCode();
        dataTotalAmount = data.totalAmount();
        dataAmount = data.amount();
      }
      TextViewBindingAdapter.setText(this.mboundView1, dataName);
      TextViewBindingAdapter.setText(this.mboundView2, dataEmployeeCode);
      TextViewBindingAdapter.setText(this.mboundView3, dataTotalAmount);
      TextViewBindingAdapter.setText(this.mboundView4, dataAmount);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
