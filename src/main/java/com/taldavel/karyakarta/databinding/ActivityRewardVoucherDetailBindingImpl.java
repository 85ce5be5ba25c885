/*
 * Binds the reward voucher detail screen, which carries the offer detail views plus an extra
 * image, more text views and a button. Construction maps the view tree once, passes the slots to
 * the base class and links the included toolbar binding. After that, the only state is a dirty bit
 * set guarded by this object's lock. The layout has no variables, so each rebind clears the bits
 * and runs the toolbar's bindings.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldavel.karyakarta.BR;
import com.taldavel.karyakarta.R;

public class ActivityRewardVoucherDetailBindingImpl extends ActivityRewardVoucherDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 17 slots: 0 is the root, the included bindings follow, then the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_new"},
        new int[] {1},
        new int[] {R.layout.toolbar_new});
    sViewsWithIds = new SparseIntArray();
    // Worked count: 15 ids in slots 2 to 16, plus the root and the toolbar, gives the 17 slots.
    sViewsWithIds.put(R.id.shimmer_view_container, 2);
    sViewsWithIds.put(R.id.iv_offer, 3);
    sViewsWithIds.put(R.id.tv_offer_title, 4);
    sViewsWithIds.put(R.id.tv_offer_pay, 5);
    sViewsWithIds.put(R.id.ll_expiry, 6);
    sViewsWithIds.put(R.id.iv_cal, 7);
    sViewsWithIds.put(R.id.tv_offer_expiry, 8);
    sViewsWithIds.put(R.id.tv_voucher_pin, 9);
    sViewsWithIds.put(R.id.tv_voucher_website, 10);
    sViewsWithIds.put(R.id.tv_offer_details_title, 11);
    sViewsWithIds.put(R.id.webview_offer_details, 12);
    sViewsWithIds.put(R.id.tv_offer_terms_title, 13);
    sViewsWithIds.put(R.id.tv_condition, 14);
    sViewsWithIds.put(R.id.webview_offer_terms, 15);
    sViewsWithIds.put(R.id.btn_offer_pay_bill, 16);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Two bits: 0x1 when the toolbar reports a BR._all change, 0x2 after invalidateAll; -1 only
   * lasts until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityRewardVoucherDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityRewardVoucherDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base class parameter order, for example slot 16 first as the Button
    // and slots 12 and 15 last as the two WebViews, so any layout change must keep both orders
    // consistent.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[16]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
        , (com.taldavel.karyakarta.databinding.ToolbarNewBinding) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.webkit.WebView) bindings[12]
        , (android.webkit.WebView) bindings[15]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Called last, once the fields and tags are set, so the first rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reading the flags under the lock keeps this check consistent with the writes in
      // invalidateAll, onChangeToolbar and executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.taldavel.karyakarta.databinding.ToolbarNewBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(com.taldavel.karyakarta.databinding.ToolbarNewBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
