/*
 * Concrete binding for a layout that includes the toolbar layout as a child binding beside a
 * WebView. mapBindings fills three slots: the root, the ToolbarBinding in slot 1 and the WebView
 * in slot 2. The toolbar binding is observed as local field 0, so its whole-object changes set a
 * dirty bit here. Invalidation, pending checks, the lifecycle owner and execution all cascade into
 * it.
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

public class DshWebviewActivityBindingImpl extends DshWebviewActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 3 slots: 0 is the root, the included bindings follow, then the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public DshWebviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DshWebviewActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Declares one observed local field, the toolbar binding.
    super(bindingComponent, root, 1
        , (com.taldavel.karyakarta.databinding.ToolbarBinding) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers toolbarPdf as a child, so its rebind requests go through this binding.
    setContainedBinding(this.toolbarPdf);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-invalidate bit, and 0x1 is the toolbar-change bit. Worked example: -1
      // becomes 0x2 here, a toolbar _all change raises it to 0x3, and executeBindings drops it to
      // 0.
      mDirtyFlags = 0x2L;
    }
    toolbarPdf.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports work still waiting in the toolbar, even if this binding's own flags are clear.
    if (toolbarPdf.hasPendingBindings()) {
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
    // The toolbar receives the same lifecycle owner as this binding.
    toolbarPdf.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarPdf((com.taldavel.karyakarta.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarPdf(com.taldavel.karyakarta.databinding.ToolbarBinding ToolbarPdf, int fieldId) {
    // Only BR._all, a change of the whole object, sets the bit. Single-property ids return false.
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
    // Executes the toolbar's bindings after this binding's flags are cleared.
    executeBindingsOn(toolbarPdf);
  }
}
