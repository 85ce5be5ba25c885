/*
 * Builds the submission history binding, whose layout includes toolbar_new. mapBindings creates
 * the toolbar's own binding in slot 1, and the constructor registers it as a contained binding.
 * From then on, invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to it. A change reported by the toolbar sets bit 0x1 of this binding's flags, so the next pass
 * runs again.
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

public class SubmissionHistoryActivityBindingImpl extends SubmissionHistoryActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in all: the root at 0, the included toolbar at 1, and the four id views at 2 to 5.
    // setIncludes on index 0 records that the root holds a toolbar_new include, to be bound into
    // slot 1 with R.layout.toolbar_new.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_new"},
        new int[] {1},
        new int[] {R.layout.toolbar_new});
    // Maps ids to the remaining slots; for example, R.id.recycler_view goes to slot 5, which the
    // constructor casts to RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.simmer, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.main_view, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SubmissionHistoryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SubmissionHistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. The toolbar is field 0, which matches the
    // single case in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (com.taldavel.karyakarta.databinding.ToolbarNewBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar so it reports changes to this binding and runs with it. This must come
    // after super has set the toolbar field.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind flag. The toolbar keeps its own flags, so it is invalidated
        // separately.
        mDirtyFlags = 0x2L;
    }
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
    // Pending work in the toolbar counts as pending here too, because executeBindings runs it.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.taldavel.karyakarta.databinding.ToolbarNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.taldavel.karyakarta.databinding.ToolbarNewBinding Toolbar, int fieldId) {
    // BR._all means the whole toolbar binding changed, so bit 0x1 is set and true is returned to
    // ask for a rebind. Other field ids are not tracked.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the toolbar binds with the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flags are cleared before the toolbar runs, so a change that arrives during that pass
    // stays set for the next one.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
