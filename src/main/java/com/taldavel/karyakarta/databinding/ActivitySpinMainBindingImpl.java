/*
 * Builds the spin screen binding by mapping eight slots from the view tree, with the root itself
 * stored as activityMain, and keeps one dirty bit. There are no includes, variables or observed
 * fields, so rebinds do nothing beyond clearing that bit.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class ActivitySpinMainBindingImpl extends ActivitySpinMainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 7 plus the root at 0 make the 8 passed to mapBindings; no include slot is
    // reserved here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_spin_close, 1);
    sViewsWithIds.put(R.id.tv_spin_winprice_text, 2);
    sViewsWithIds.put(R.id.luckyWheel, 3);
    sViewsWithIds.put(R.id.tv_spin_result_tv, 4);
    sViewsWithIds.put(R.id.tv_won_date, 5);
    sViewsWithIds.put(R.id.play, 6);
    sViewsWithIds.put(R.id.confetti_animation, 7);
  }

  private long mDirtyFlags = -1L;

  public ActivitySpinMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySpinMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, since there is no contained binding. Unlike the other screens, the
    // root is a field, so no separate mboundView0 is kept.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (com.airbnb.lottie.LottieAnimationView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.view.View) bindings[3]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's lookup tag through the public field; setRootTag then records this binding
    // on the same view.
    this.activityMain.setTag(null);
    setRootTag(root);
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
    // Always false: with no observed fields, nothing can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
