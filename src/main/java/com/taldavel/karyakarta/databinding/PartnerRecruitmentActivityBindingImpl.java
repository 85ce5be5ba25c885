/*
 * Concrete binding for the partner recruitment screen whose only work is managing the two included
 * layouts, toolbar_new and empty_view. It attaches both as contained bindings and forwards
 * invalidateAll, setLifecycleOwner and pending-binding checks to them. It also runs their bindings
 * inside its own executeBindings. Changes reported by either child set a dirty bit through
 * onFieldChange, and the navigator from setView is stored but not bound to any view.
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

public class PartnerRecruitmentActivityBindingImpl extends PartnerRecruitmentActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Includes sit under the root in slot 0: toolbar_new fills slot 1 and empty_view slot 2,
    // matching the casts to ToolbarNewBinding and EmptyViewBinding below.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_new", "empty_view"},
        new int[] {1, 2},
        new int[] {R.layout.toolbar_new, R.layout.empty_view});
    // Plain views take slots 3 to 8, so the array length is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.act_search, 3);
    sViewsWithIds.put(R.id.pb_search_bar, 4);
    sViewsWithIds.put(R.id.iv_clear, 5);
    sViewsWithIds.put(R.id.simmer, 6);
    sViewsWithIds.put(R.id.main_view, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PartnerRecruitmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PartnerRecruitmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 2 local fields: index 0 for toolbar and 1 for emptyView, the numbers onFieldChange
    // switches on.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
        , (com.taldavel.karyakarta.databinding.EmptyViewBinding) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (com.taldavel.karyakarta.databinding.ToolbarNewBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registering each child lets its own rebind requests be handled through this parent.
    setContainedBinding(this.toolbar);
    setContainedBinding(this.emptyView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated as well, so a full refresh also rewrites the toolbar and empty
    // view.
    toolbar.invalidateAll();
    emptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either child counts as pending here, since this binding runs their passes.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted. Any other id is ignored and reported with false.
    if (3 == variableId) {
      setView((com.taldavel.karyakarta.ui.partnerrecruitment.PartnerRecruitmentNavigator) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.taldavel.karyakarta.ui.partnerrecruitment.PartnerRecruitmentNavigator View) {
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.taldavel.karyakarta.databinding.ToolbarNewBinding) object, fieldId);
      case 1 :
        return onChangeEmptyView((com.taldavel.karyakarta.databinding.EmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.taldavel.karyakarta.databinding.ToolbarNewBinding Toolbar, int fieldId) {
    // Only BR._all, meaning the whole child changed, marks the bit. Any specific field id returns
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyView(com.taldavel.karyakarta.databinding.EmptyViewBinding EmptyView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so they observe against the same lifecycle as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs each child's pending pass now, during this binding's pass.
    executeBindingsOn(toolbar);
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): emptyView
      flag 2 (0x4L): null
    flag mapping end*/
}
