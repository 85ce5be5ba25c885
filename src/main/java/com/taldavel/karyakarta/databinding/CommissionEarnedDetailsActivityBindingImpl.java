/*
 * Wires the commission-earned details screen layout, whose root LinearLayout includes the
 * toolbar_new layout, to an included ToolbarNewBinding and five views found by id, none of which
 * are bound from variables. mapBindings fills a seven-slot array once, the private constructor
 * hands typed views to the base class, and the toolbar is registered as an observed child. Dirty
 * bits in mDirtyFlags track rebinding: 0x2 for a full invalidate and 0x1 when the toolbar reports
 * a change. Each binding pass only clears the bits and runs the toolbar's own pending bindings.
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

public class CommissionEarnedDetailsActivityBindingImpl extends CommissionEarnedDetailsActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 7 slots: 0 is the root, the included bindings follow, then the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // Slot 0 (the root) holds one include, the toolbar_new layout, placed at slot 1; its tag name
    // must match the include in the layout XML for mapBindings to find it.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_new"},
        new int[] {1},
        new int[] {R.layout.toolbar_new});
    // Views with ids take slots 2 to 6, which must agree with the bindings[] indices cast in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_total_amount, 2);
    sViewsWithIds.put(R.id.ll_main_layout, 3);
    sViewsWithIds.put(R.id.tv_amount, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts as all ones and is replaced by 0x2 in the constructor's invalidateAll call.
   */
  private long mDirtyFlags = -1L;

  public CommissionEarnedDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CommissionEarnedDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the toolbar, observed as field 0. Arguments follow the base constructor's
    // parameter order, not slot order: emptyView comes first, from bindings[6].
    super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.taldavel.karyakarta.databinding.ToolbarNewBinding) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar so its changes reach onFieldChange with localFieldId 0.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the toolbar as well, so both layouts rebind on the next pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending toolbar pass counts as pending for this binding too.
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
    // Passes the owner on so the included layout follows the same lifecycle.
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
    // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; any other field id
    // returns false and changes nothing.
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
      // Nothing here is bound from a variable, so the pass only clears the flags and then flushes
      // the toolbar's pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
}
