/*
 * Concrete binding for reward_activity that locates the eight id-bearing views and the root in one
 * tree walk. sViewsWithIds assigns each id a slot, and mapBindings fills a nine-slot array from
 * it. The constructor passes those slots to the abstract constructor, keeps the root LinearLayout,
 * tags it and marks the binding dirty. With no variables, a rebind only clears the flag.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class RewardActivityBindingImpl extends RewardActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids take slots 1 to 8; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.progress_scratch, 2);
    sViewsWithIds.put(R.id.empty_image_view, 3);
    sViewsWithIds.put(R.id.ll_empty_screen_scratch, 4);
    sViewsWithIds.put(R.id.view_offers, 5);
    sViewsWithIds.put(R.id.rl_check_offer_view, 6);
    sViewsWithIds.put(R.id.btn_check_offers, 7);
    sViewsWithIds.put(R.id.recycler_view_scrathcwin, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RewardActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 = root plus eight ids, the size mapBindings must allocate.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RewardActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the abstract constructor's fields, not the slots. For example,
    // R.id.toolbar maps to slot 1, yet bindings[1] is the seventh argument; btnCheckOffers comes
    // first from slot 7.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // The root stays private; it is reachable publicly only through getRoot().
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that identified the root during mapping.
    this.mboundView0.setTag(null);
    // Records this binding on the root view for later lookup.
    setRootTag(root);
    // Makes hasPendingBindings true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only dirty bit in use.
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
    // The arguments are not read and the result is true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change leads to a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the dirty bit; no expressions exist to apply to the views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
