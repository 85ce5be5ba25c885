/*
 * Binds the payment summary screen's views, a large set of text, image, layout, list, progress and
 * button views under an included toolbar. The constructor finds every view once through
 * mapBindings and passes them to the base class; after that, the only state is a dirty bit set.
 * The layout has no variables, so a rebind only runs the toolbarHeader binding. Invalidation,
 * lifecycle owner and pending checks are all forwarded to it as well.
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

public class ActivityPaymentSummaryBindingImpl extends ActivityPaymentSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 28 slots: 0 is the root, the included bindings follow, then the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // The include here is the toolbar layout, not toolbar_new, and its binding field is
    // toolbarHeader rather than toolbar.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 2 to 27, which with the root and the include gives the 28 slots. Each of the
    // four payment-mode groups takes four consecutive slots, a row layout, an image and two text
    // views; for example, 9 to 12 for the first.
    sViewsWithIds.put(R.id.payment_card_view, 2);
    sViewsWithIds.put(R.id.tv_total_amount_to_pay, 3);
    sViewsWithIds.put(R.id.rl_wallet_view, 4);
    sViewsWithIds.put(R.id.cv_wallet, 5);
    sViewsWithIds.put(R.id.tv_wallet_balance_title, 6);
    sViewsWithIds.put(R.id.tv_wallet_balance, 7);
    sViewsWithIds.put(R.id.ll_payment_mode_container, 8);
    sViewsWithIds.put(R.id.ll_payment_mode_1, 9);
    sViewsWithIds.put(R.id.iv_check_box_1, 10);
    sViewsWithIds.put(R.id.upi_tv, 11);
    sViewsWithIds.put(R.id.tv_upi_payment_mode_processing_charges, 12);
    sViewsWithIds.put(R.id.ll_payment_mode_2, 13);
    sViewsWithIds.put(R.id.iv_check_box_2, 14);
    sViewsWithIds.put(R.id.card_tv, 15);
    sViewsWithIds.put(R.id.tv_card_payment_mode_processing_charges, 16);
    sViewsWithIds.put(R.id.ll_payment_mode_3, 17);
    sViewsWithIds.put(R.id.iv_check_box_3, 18);
    sViewsWithIds.put(R.id.net_banking_tv, 19);
    sViewsWithIds.put(R.id.tv_netbanking_payment_mode_processing_charges, 20);
    sViewsWithIds.put(R.id.ll_payment_mode_4, 21);
    sViewsWithIds.put(R.id.iv_check_box_4, 22);
    sViewsWithIds.put(R.id.wallet_tv, 23);
    sViewsWithIds.put(R.id.tv_wallet_payment_mode_processing_charges, 24);
    sViewsWithIds.put(R.id.pay_recycler_view, 25);
    sViewsWithIds.put(R.id.progress_bar, 26);
    sViewsWithIds.put(R.id.payment_btn, 27);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityPaymentSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityPaymentSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base class parameter order, not slot order, so the indices jump around
    // (15, 5, 10, ...). Slot 5 is cast to CheckBox and slot 3 to AppCompatTextView, so the views
    // with those ids must be of those types.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[15]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.widget.Button) bindings[27]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.ProgressBar) bindings[26]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.taldavel.karyakarta.databinding.ToolbarBinding) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[23]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers toolbarHeader as contained in this binding, so its rebind requests go through this
    // parent.
    setContainedBinding(this.toolbarHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces rather than ORs the bits, so a pending 0x1 toolbar bit is folded into the
      // full refresh.
      mDirtyFlags = 0x2L;
    }
    toolbarHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarHeader.hasPendingBindings()) {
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
    // Passes the owner on so the toolbar binding observes under the same owner as this one.
    toolbarHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarHeader((com.taldavel.karyakarta.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarHeader(com.taldavel.karyakarta.databinding.ToolbarBinding ToolbarHeader, int fieldId) {
    // Example: a BR._all change sets 0x1, so the flags go from 0 to 1 and hasPendingBindings
    // returns true until executeBindings runs.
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
    // Runs any pending toolbar bindings now, inside this binding's pass.
    executeBindingsOn(toolbarHeader);
  }
}
