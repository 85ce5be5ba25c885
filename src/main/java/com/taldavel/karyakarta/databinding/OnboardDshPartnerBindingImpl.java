/*
 * Concrete binding for onboard_dsh_partner: it finds every view that has an id once at
 * construction and observes only the included toolbar for changes. The public constructor has
 * mapBindings walk the view tree into a 41-slot array using sViewsWithIds and sIncludes. The
 * private constructor then casts each slot into the matching base-class field. mDirtyFlags,
 * guarded by synchronized(this), records pending work: invalidateAll and toolbar change
 * notifications set bits, hasPendingBindings reads them, and executeBindings clears them and then
 * runs the toolbar's bindings. Invalidation and the lifecycle owner are forwarded to the toolbar,
 * so both layouts update together.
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

public class OnboardDshPartnerBindingImpl extends OnboardDshPartnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include tagged "toolbar", which is placed in slot 1 and
        // inflated from the toolbar layout. The size 41 matches the count passed to mapBindings,
        // covering indices 0 to 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{com.taldavel.karyakarta.R.layout.toolbar});
        // Maps each view id to its slot in the bindings array. This map fills slots 2 to 40, while
        // slot 0 is the root and slot 1 is the included toolbar.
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
        sViewsWithIds.put(R.id.rl_uploadView1, 19);
        sViewsWithIds.put(R.id.btn_choose_pan_proof, 20);
        sViewsWithIds.put(R.id.tv_pan, 21);
        sViewsWithIds.put(R.id.ll_view_adhaar, 22);
        sViewsWithIds.put(R.id.rl_uploadView12, 23);
        sViewsWithIds.put(R.id.btn_choose_cancelled_cheque_12, 24);
        sViewsWithIds.put(R.id.tv_cancelled_cheque_12, 25);
        sViewsWithIds.put(R.id.tv_front_side_12, 26);
        sViewsWithIds.put(R.id.rl_ViewHide12, 27);
        sViewsWithIds.put(R.id.img_show_back_side_12, 28);
        sViewsWithIds.put(R.id.img_del_back_side_12, 29);
        sViewsWithIds.put(R.id.rl_uploadView13, 30);
        sViewsWithIds.put(R.id.btn_choose_card_back_13, 31);
        sViewsWithIds.put(R.id.tv_card_back_13, 32);
        sViewsWithIds.put(R.id.tv_back_side_13, 33);
        sViewsWithIds.put(R.id.rl_ViewHide13, 34);
        sViewsWithIds.put(R.id.img_show_back_side_13, 35);
        sViewsWithIds.put(R.id.img_del_back_side_13, 36);
        sViewsWithIds.put(R.id.edt_gst_number, 37);
        sViewsWithIds.put(R.id.btn_choose_pan_proof1, 38);
        sViewsWithIds.put(R.id.tv_pan1, 39);
        sViewsWithIds.put(R.id.edt_captain_code, 40);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings returns the views indexed by sViewsWithIds before the private constructor runs,
     * so each view lookup happens once per binding instance.
     */
    public OnboardDshPartnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private OnboardDshPartnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with the toolbar observed as local field 0. Arguments
        // follow the base constructor's parameter order, not slot order. For example,
        // btnChooseCancelledCheque12 comes from bindings[24] because sViewsWithIds maps
        // R.id.btn_choose_cancelled_cheque_12 to 24, and edtArea comes from bindings[9] because
        // R.id.edt_area maps to 9.
        super(bindingComponent, root, 1
            , (TextView) bindings[24]
            , (TextView) bindings[31]
            , (TextView) bindings[20]
            , (TextView) bindings[38]
            , (ImageView) bindings[18]
            , (ImageView) bindings[17]
            , (EditText) bindings[9]
            , (EditText) bindings[6]
            , (EditText) bindings[40]
            , (EditText) bindings[5]
            , (EditText) bindings[37]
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
            , (TextView) bindings[39]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag the root carried for slot lookup; setRootTag below then marks the root
        // with this binding instead.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its container, which the base class uses when
        // the toolbar asks to rebind.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit in the flag mapping below. Assigning it, rather
                // than OR-ing, replaces any pending bits, including the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so one call also refreshes the included layout.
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
        // Checked after the lock is released; the toolbar guards its own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id, known or not, reports success.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, matching the local field count of 1 given to the base
        // constructor; any other id changes nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.taldavel.karyakarta.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.taldavel.karyakarta.databinding.ToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            // Only a whole-object change sets the toolbar bit 0x1 and returns true, so the base
            // class requests a rebind. A single-property change returns false and leaves the flags
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The toolbar receives the same owner, so LiveData in the included layout is observed on
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during the pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The pass writes nothing to this layout's own views; its only work is running the
        // toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
