/*
 * Maps the my-earnings-deatils layout into its typed fields: mapBindings spreads the root and
 * thirteen views with ids over fourteen slots, and the private constructor casts them into the
 * base class. There is no variable or included layout, so rebinding only toggles the single dirty
 * bit between invalidateAll and executeBindings.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class ActivityMyEarningsDeatilsBindingImpl extends ActivityMyEarningsDeatilsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this list and start at 1 because slot 0 is the root; each must match its cast
    // in the constructor.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.linearLayoutMainHide, 3);
    sViewsWithIds.put(R.id.tv_total_count, 4);
    sViewsWithIds.put(R.id.tv_total_amount, 5);
    sViewsWithIds.put(R.id.tv_your_commission, 6);
    sViewsWithIds.put(R.id.tv_tds, 7);
    sViewsWithIds.put(R.id.tv_tdsAmount, 8);
    sViewsWithIds.put(R.id.tv_your_ernings, 9);
    sViewsWithIds.put(R.id.viewBtn, 10);
    sViewsWithIds.put(R.id.emptyState, 11);
    sViewsWithIds.put(R.id.frameLayoutImage, 12);
    sViewsWithIds.put(R.id.tv_mess, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityMyEarningsDeatilsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the root plus 13 ids; changing the id list means changing this count.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityMyEarningsDeatilsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields. Slot order differs from argument order: emptyState takes slot 11 and
    // viewBtn slot 10.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Button) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag from the root once the slots are filled.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit and means a full rebind.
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
    // Nothing is observed, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is cleared; the layout binds no values.
      mDirtyFlags = 0;
    }
  }
}
