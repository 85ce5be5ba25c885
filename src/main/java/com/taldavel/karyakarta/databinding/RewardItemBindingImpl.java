/*
 * Concrete binding for reward_item that finds the eight id-bearing views and the CardView root in
 * one tree walk. sViewsWithIds gives each id a slot, and mapBindings fills a nine-slot array. The
 * constructor passes those slots to the abstract constructor in field order, keeps the root, tags
 * it and marks itself dirty. No variables exist, so a rebind only clears the flag.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class RewardItemBindingImpl extends RewardItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so the ids use slots 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_card_click, 1);
    sViewsWithIds.put(R.id.img_api_imgview, 2);
    sViewsWithIds.put(R.id.tv_spin, 3);
    sViewsWithIds.put(R.id.ll_bottom_view, 4);
    sViewsWithIds.put(R.id.tv_scratch_card_title, 5);
    sViewsWithIds.put(R.id.tv_scratch_card_value, 6);
    sViewsWithIds.put(R.id.tv_date, 7);
    sViewsWithIds.put(R.id.tv_claimed, 8);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public RewardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 = root plus eight ids; the size must cover the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RewardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the abstract constructor, not the slots. For example, R.id.rl_card_click
    // maps to slot 1, and bindings[1] is the third argument, rlCardClick; imgApiImgview comes
    // first from slot 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // Unlike the other bindings here, the root is a CardView, and the cast must match the layout's
    // root element.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the layout tag mapBindings read on the root.
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be retrieved from the view.
    setRootTag(root);
    // Starts dirty, so hasPendingBindings is true until executeBindings first runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the sole dirty flag.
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
    // Neither argument is read; every id gets true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the dirty bit; the views are filled outside this binding.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
