/*
 * Connects the self-registration form layout to its binding. A static table gives each view with
 * an id a slot, mapBindings fills a 37-entry array in one walk of the view tree, and the private
 * constructor casts each slot into the parent's fields. Only the included toolbar is observed, as
 * local field 0, and invalidation, pending checks, the lifecycle owner and executeBindings all
 * forward to it. The layout's own views have no binding expressions, so a rebind only clears the
 * two-bit dirty mask and runs the toolbar's bindings.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldavel.karyakarta.R;

public class DshSelfRegistrationActivityBindingImpl extends DshSelfRegistrationActivityBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots: 0 is the root RelativeLayout, 1 the toolbar include, and 2 to 36 the views
        // listed in sViewsWithIds.
        sIncludes = new IncludedLayouts(37);
        // The include belongs to the root view (index 0) and fills slot 1 from R.layout.toolbar
        // under the tag name toolbar.
        sIncludes.setIncludes(
            0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        // Slot numbers here must match the bindings[] indexes the constructor reads. For example,
        // R.id.edt_pin maps to 14, which the constructor casts to EditText and passes as edtPin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_container, 2);
        sViewsWithIds.put(R.id.tv_mobile, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.edt_email, 5);
        sViewsWithIds.put(R.id.edt_building, 6);
        sViewsWithIds.put(R.id.edt_street, 7);
        sViewsWithIds.put(R.id.edt_landmark, 8);
        sViewsWithIds.put(R.id.edt_area, 9);
        sViewsWithIds.put(R.id.sp_state, 10);
        sViewsWithIds.put(R.id.sp_disct, 11);
        sViewsWithIds.put(R.id.sp_citys, 12);
        sViewsWithIds.put(R.id.rl_pincode, 13);
        sViewsWithIds.put(R.id.edt_pin, 14);
        sViewsWithIds.put(R.id.ll_page_number_1, 15);
        sViewsWithIds.put(R.id.ll_upload_view_1, 16);
        sViewsWithIds.put(R.id.btnShowDialogView1, 17);
        sViewsWithIds.put(R.id.btnClose1, 18);
        sViewsWithIds.put(R.id.rl_upload_view_1, 19);
        sViewsWithIds.put(R.id.btn_choose_pan_proof, 20);
        sViewsWithIds.put(R.id.tv_pan, 21);
        sViewsWithIds.put(R.id.ll_view_adhaar, 22);
        sViewsWithIds.put(R.id.rl_upload_view_1_2, 23);
        sViewsWithIds.put(R.id.btn_choose_cancelled_cheque_12, 24);
        sViewsWithIds.put(R.id.tv_cancelled_cheque_12, 25);
        sViewsWithIds.put(R.id.tv_front_side_12, 26);
        sViewsWithIds.put(R.id.rl_view_hide_1_2, 27);
        sViewsWithIds.put(R.id.img_show_back_side_12, 28);
        sViewsWithIds.put(R.id.img_del_back_side_12, 29);
        sViewsWithIds.put(R.id.rl_upload_view_1_3, 30);
        sViewsWithIds.put(R.id.btn_choose_card_back_13, 31);
        sViewsWithIds.put(R.id.tv_card_back_13, 32);
        sViewsWithIds.put(R.id.tv_back_side_13, 33);
        sViewsWithIds.put(R.id.rl_view_hide_1_3, 34);
        sViewsWithIds.put(R.id.img_show_back_side_13, 35);
        sViewsWithIds.put(R.id.img_del_back_side_13, 36);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    
    public DshSelfRegistrationActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 passed here must cover every slot index used in the tables above, the highest
        // being 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private DshSelfRegistrationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the slot numbers jump
        // around. The first, btnChooseCancelledCheque12, comes from slot 24 and the last, tvPan,
        // from slot 21.
        super(bindingComponent, root, 1
            , (TextView) bindings[24]
            , (TextView) bindings[31]
            , (TextView) bindings[20]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (EditText) bindings[9]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[14]
            , (EditText) bindings[7]
            , (ImageView) bindings[29]
            , (ImageView) bindings[36]
            , (ImageView) bindings[28]
            , (ImageView) bindings[35]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[30]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[34]
            , (Spinner) bindings[12]
            , (Spinner) bindings[11]
            , (Spinner) bindings[10]
            , (ScrollView) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[33]
            , (TextView) bindings[25]
            , (TextView) bindings[32]
            , (TextView) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            );
        // The root layout is kept privately and is not exposed as a field of the parent.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a child binding routes its change notifications to
        // onFieldChange.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2 and replaces any pending toolbar bit; requestRebind
                // then schedules executeBindings.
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
        // Checked after the lock is released, because the toolbar guards its own flags; a pending
        // toolbar rebind alone makes this true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is accepted and true is returned, but nothing is stored.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar's lifecycle-aware observers follow the same owner
        // as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the toolbar, as reserved by the local field count of 1; any other slot
                // id returns false.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is taken as a whole-object change and sets bit 0x1; returning true asks
            // the base class for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the toolbar runs its pending bindings; the form's own views
        // have no expressions to apply.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
