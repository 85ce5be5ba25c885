/*
 * Connects the views of the recruitment fragment layout to its binding superclass. At construction
 * mapBindings walks the inflated tree once and fills a 23-slot array: slot 0 holds the root and
 * slots 1 to 22 hold the ids in the static table. The constructor then hands the typed views up.
 * No variables or observed fields exist, so invalidateAll, requestRebind and executeBindings only
 * raise and clear one dirty bit.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class FragmentRecruitmentBindingImpl extends FragmentRecruitmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's number is its slot in the array that mapBindings fills; a listed id not found in
    // the tree leaves its slot null.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.img_open_close, 2);
    sViewsWithIds.put(R.id.tv_pending, 3);
    sViewsWithIds.put(R.id.rl_region_approval, 4);
    sViewsWithIds.put(R.id.tv_pending_region_approval, 5);
    sViewsWithIds.put(R.id.tv_region_partner_count, 6);
    sViewsWithIds.put(R.id.rl_validation, 7);
    sViewsWithIds.put(R.id.tv_zonal_partner_count, 8);
    sViewsWithIds.put(R.id.rl_partner_account_setup, 9);
    sViewsWithIds.put(R.id.tv_pending_partner_account_setup, 10);
    sViewsWithIds.put(R.id.tv_partner_account_setup_count, 11);
    sViewsWithIds.put(R.id.rl_partner_verification, 12);
    sViewsWithIds.put(R.id.tv_pending_partner_verification, 13);
    sViewsWithIds.put(R.id.tv_partner_verification_count, 14);
    sViewsWithIds.put(R.id.progressBar, 15);
    sViewsWithIds.put(R.id.relativeLayoutMainView, 16);
    sViewsWithIds.put(R.id.recyclermyEarning, 17);
    sViewsWithIds.put(R.id.emptyState, 18);
    sViewsWithIds.put(R.id.framLayout, 19);
    sViewsWithIds.put(R.id.tv_message, 20);
    sViewsWithIds.put(R.id.frameLayoutImage, 21);
    sViewsWithIds.put(R.id.tv_mess, 22);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits set, so the binding reads as pending from creation until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentRecruitmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 slots: the root at 0 plus the 22 ids, the highest being 22 for tv_mess.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentRecruitmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go in the superclass's parameter order, not slot order: slot 1 (card_view) first, slot
    // 18 (emptyState) second. Each cast must match the view's class in the layout, and the 0 means
    // no local fields are observed.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag the root was inflated with; setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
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
    // No variable exists to store, yet every id is reported as accepted.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, as no expression writes to a view.
      mDirtyFlags = 0;
    }
  }
}
