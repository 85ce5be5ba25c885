/*
 * Concrete binding that copies five text values from a PartnerDocumentDetailsResponse.Data into
 * the details screen. setModel stores the model, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and, if
 * either was set, rewrites all five texts, writing null to each when the model is null. Views
 * without expressions are only looked up here, never written.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldavel.karyakarta.R;

public class PartnerDocumentDetailsActivityBindingImpl extends PartnerDocumentDetailsActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Ids use slots 6 to 11. Slots 0 to 5 hold the root and the five text views that carry
    // expressions, which mapBindings finds by their binding tags instead. Hence the array length
    // of 12 below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_status, 8);
    sViewsWithIds.put(R.id.tv_activate_now, 9);
    sViewsWithIds.put(R.id.recycler_view, 10);
    sViewsWithIds.put(R.id.btn_edit_document, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public PartnerDocumentDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PartnerDocumentDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, so changes made inside the model object do not reach the
    // views. Only a new setModel call or invalidateAll does.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvApplicationStatus.setTag(null);
    this.tvComment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only variable id 2 is taken, the same id setModel reports in notifyPropertyChanged. For any
    // other id nothing is stored and false is returned.
    if (2 == variableId) {
      setModel((com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse.Data Model) {
    this.mModel = Model;
    synchronized(this) {
        // OR keeps any bit already pending. Right after construction the flags are 0x2, so a
        // setModel before the first pass leaves 0x3.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setModel that lands during this pass sets a
      // fresh bit and schedules another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.taldavel.karyakarta.model.response.PartnerDocumentDetailsResponse.Data model = mModel;
    java.lang.String bound1Text = null;
    java.lang.String bound2Text = null;
    java.lang.String bound3Text = null;
    java.lang.String bound4Text = null;
    java.lang.String bound5Text = null;

    // The mask 0x3 covers both the model bit and the invalidate bit, so a flags value of 0x2 alone
    // still rereads the model and rewrites the texts.
    if ((dirtyFlags & 0x3L) != 0) {


                if (model != null) {
                    // Contact name and comment go through toString with a null check, calling each
                    // getter twice. The other three getters are assigned as returned.
                    bound1Text = model.getBusinessContactName() != null ? model.getBusinessContactName().toString() : null;
                    bound2Text = model.getBusinessMobile();
                    bound3Text = model.getSubmittedDate();
                    bound4Text = model.getStatusText();
                    bound5Text = model.getComment() != null ? model.getComment().toString() : null;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, bound1Text);
            TextViewBindingAdapter.setText(this.mboundView2, bound2Text);
            TextViewBindingAdapter.setText(this.mboundView3, bound3Text);
            TextViewBindingAdapter.setText(this.tvApplicationStatus, bound4Text);
            TextViewBindingAdapter.setText(this.tvComment, bound5Text);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
