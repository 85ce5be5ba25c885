/*
 * Builds the scratch-card binding: it finds the seventeen views that carry ids, plus the root, in
 * one pass over the view tree and hands them to the abstract class. The layout declares no
 * variables or expressions, so the dirty flags only record whether a rebind is pending.
 * invalidateAll sets a flag and calls requestRebind, and executeBindings does nothing but clear
 * the flag. setVariable, onFieldChange and the flag methods are still overridden because the base
 * class calls them.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class ScratchCardDialogBindingImpl extends ScratchCardDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so there is nothing to expand.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so slots 1
    // to 17 are used and mapBindings is asked for 18. For example, R.id.btn_share_win_item maps to
    // 17, and bindings[17] is cast to Button for btnShareWinItem.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_dig_close, 1);
    sViewsWithIds.put(R.id.tv_scratch_here, 2);
    sViewsWithIds.put(R.id.scratch_card_ll, 3);
    sViewsWithIds.put(R.id.scratch_card_layout_main, 4);
    sViewsWithIds.put(R.id.img_api_imgview, 5);
    sViewsWithIds.put(R.id.textview_scratch_win_text, 6);
    sViewsWithIds.put(R.id.textview_scratch_win_value, 7);
    sViewsWithIds.put(R.id.tv_scratched_date, 8);
    sViewsWithIds.put(R.id.tv_voucher_details, 9);
    sViewsWithIds.put(R.id.ll_normal_layout, 10);
    sViewsWithIds.put(R.id.iv_scratch, 11);
    sViewsWithIds.put(R.id.tv_claimed_massage, 12);
    sViewsWithIds.put(R.id.textview_scratched_win_value, 13);
    sViewsWithIds.put(R.id.tv_claimed_date, 14);
    sViewsWithIds.put(R.id.tv_scratch_winprice_note, 15);
    sViewsWithIds.put(R.id.scrach_voucher_detail, 16);
    sViewsWithIds.put(R.id.btn_share_win_item, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ScratchCardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree once and fills an 18-slot array. The size must be at least
    // the highest index in sViewsWithIds plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ScratchCardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the widget type at that slot in the layout; a mismatch throws
    // ClassCastException here, when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[17]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[16]
        , (in.codeshuffle.scratchcardlayout.ui.ScratchCardLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag placed on the root; setRootTag then stores this binding on the root,
    // so a later lookup on that view returns it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so executeBindings runs once, on the first rebind.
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
        // Any set bit means executeBindings has not run since the last invalidation.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so nothing is stored, and true is returned for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are bound, so executing only resets the flags, and hasPendingBindings then
    // reports false.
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
