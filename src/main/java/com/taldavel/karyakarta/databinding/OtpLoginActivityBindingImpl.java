/*
 * Ties the OTP login layout's views to the fields of OtpLoginActivityBinding. The layout has no
 * variables or expressions, so nothing is ever written to the views. The static id table tells
 * mapBindings which array slot receives each view, and the private constructor casts those slots
 * into the superclass fields. One dirty bit is set by invalidateAll and cleared by
 * executeBindings, so hasPendingBindings is true only between those two calls.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

public class OtpLoginActivityBindingImpl extends OtpLoginActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots start at 1 because slot 0 always holds the root, which the constructor casts to
    // ConstraintLayout. The 16 ids fill slots 1 to 16.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv_login, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.forgot_title, 4);
    sViewsWithIds.put(R.id.f1, 5);
    sViewsWithIds.put(R.id.edt_mobile_number, 6);
    sViewsWithIds.put(R.id.v, 7);
    sViewsWithIds.put(R.id.btn_send_otp, 8);
    sViewsWithIds.put(R.id.ll_otp_view, 9);
    sViewsWithIds.put(R.id.f2, 10);
    sViewsWithIds.put(R.id.edt_otp, 11);
    sViewsWithIds.put(R.id.iv_pass_hide, 12);
    sViewsWithIds.put(R.id.v1, 13);
    sViewsWithIds.put(R.id.tv_re_send_otp, 14);
    sViewsWithIds.put(R.id.btn_submit_otp, 15);
    sViewsWithIds.put(R.id.TvregisterNow, 16);
  }

  public OtpLoginActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array length: the root in slot 0 plus the 16 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private OtpLoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields are passed, since nothing here is watched. Each cast must fit the
    // view's real class or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[15]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[11]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[13]
        );
    this.rootLayout.setTag(null);
    // Stores this binding on the root so it can be found again from the view.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
