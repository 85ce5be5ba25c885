/*
 * Builds the concrete binding for my_teams_activity. The public constructor walks the inflated
 * tree once with mapBindings and fills a 13-slot array. Slots 0 to 2 hold the root
 * CoordinatorLayout, AppBarLayout and FrameLayout, slots 3 and 4 hold the included toolbar_new and
 * empty_view bindings, and slots 5 to 12 hold the views found by id. The private constructor
 * passes those slots to the abstract parent, registers both included bindings as children and
 * schedules a first bind. A long of dirty bits, guarded by synchronizing on this, tracks pending
 * work. executeBindings clears the bits and forwards binding to the two children; it reads no
 * variable of its own.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.taldavel.karyakarta.BR;
import com.taldavel.karyakarta.R;

public class MyTeamsActivityBindingImpl extends MyTeamsActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 is the slot count. setIncludes(1, ...) says the view in slot 1 contains the toolbar_new
    // include, whose binding goes into slot 3; likewise slot 2 contains empty_view, bound in slot
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {3},
            new int[] {R.layout.toolbar_new});
    sIncludes.setIncludes(2, 
            new String[] {"empty_view"},
            new int[] {4},
            new int[] {R.layout.empty_view});
    // Gives views that have an id but no binding expression a fixed slot, from rl_search in slot 5
    // to recycler_view in slot 12, so the private constructor can index them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_search, 5);
    sViewsWithIds.put(R.id.iv_search, 6);
    sViewsWithIds.put(R.id.vies, 7);
    sViewsWithIds.put(R.id.act_search, 8);
    sViewsWithIds.put(R.id.pb_search_bar, 9);
    sViewsWithIds.put(R.id.iv_clear, 10);
    sViewsWithIds.put(R.id.main_view, 11);
    sViewsWithIds.put(R.id.recycler_view, 12);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final AppBarLayout mboundView1;
  @NonNull
  private final FrameLayout mboundView2;

  /**
   * root must be the view inflated from my_teams_activity, because the slot layout set up in the
   * static block assumes that tree.
   */
  public MyTeamsActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private MyTeamsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields, matching localFieldId 0 (emptyView) and 1 (toolbar) in onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
        , (com.taldavel.karyakarta.databinding.EmptyViewBinding) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.taldavel.karyakarta.databinding.ToolbarNewBinding) bindings[3]
        , (android.view.View) bindings[7]
        );
    // Makes the included binding defer its rebind requests to this binding, so one pass here
    // covers it.
    setContainedBinding(this.emptyView);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Resets the tag this view carried in the layout now that the field holds the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.toolbar);
    // Stores this binding on the root so a later lookup on that view returns this instance instead
    // of building another.
    setRootTag(root);
    // Forces the first bind; without it the children would stay unbound until something else
    // marked them dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies outside the two mapped child bits; any nonzero value is enough for
        // hasPendingBindings to report work.
        mDirtyFlags = 0x8L;
    }
    // The children keep their own dirty state, so each one must be invalidated on its own.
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    if (emptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is accepted, and it is routed to setView. Any other id returns false,
    // telling the caller the variable is not part of this layout.
    if (3 == variableId) {
      setView((com.taldavel.karyakarta.ui.partnerrecruitment.PartnerRecruitmentNavigator) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(com.taldavel.karyakarta.ui.partnerrecruitment.PartnerRecruitmentNavigator View) {
    this.mView = View;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEmptyView((com.taldavel.karyakarta.databinding.EmptyViewBinding) object, fieldId);
      case 1 :
        return onChangeToolbar((com.taldavel.karyakarta.databinding.ToolbarNewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmptyView(com.taldavel.karyakarta.databinding.EmptyViewBinding EmptyView, int fieldId) {
    // Only a whole-object change (BR._all) marks the child dirty; a change to a single property
    // returns false and schedules nothing here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(com.taldavel.karyakarta.databinding.ToolbarNewBinding Toolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    emptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    // Clearing before the child passes means a change that arrives during binding sets a fresh bit
    // for the next pass instead of being lost.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings, toolbar before emptyView.
    executeBindingsOn(toolbar);
    executeBindingsOn(emptyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): emptyView
      flag 1 (0x2L): toolbar
    flag mapping end*/
}
