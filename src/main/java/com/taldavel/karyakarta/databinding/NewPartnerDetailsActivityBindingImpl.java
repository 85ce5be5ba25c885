/*
 * Maps an inflated new partner details view tree into the parent's fields and points the
 * save-and-continue button's click at the bound navigator. It also passes lifecycle, invalidation
 * and execution on to the included toolbar binding. setView, invalidateAll and onChangeToolbar
 * record changes as bits in mDirtyFlags under the object's lock, and requestRebind schedules
 * executeBindings. executeBindings takes and clears those bits, applies only what they mark, then
 * runs the toolbar's own pending bindings.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldavel.karyakarta.BR;
import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.ui.newpartnerdetails.NewPartnerDetailsNavigator;

public class NewPartnerDetailsActivityBindingImpl extends NewPartnerDetailsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: index 0 is the root, index 1 the button (not listed by id below), index 2
        // the included toolbar_new layout, and 3 to 10 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_new"},
            new int[] {2},
            new int[] {R.layout.toolbar_new});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.rl_shop_name, 4);
        sViewsWithIds.put(R.id.edt_shop_name, 5);
        sViewsWithIds.put(R.id.tv_partner_name, 6);
        sViewsWithIds.put(R.id.rl_partner_name, 7);
        sViewsWithIds.put(R.id.et_partner, 8);
        sViewsWithIds.put(R.id.tv_mobile_number, 9);
        sViewsWithIds.put(R.id.et_mobile_number, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewLaunchNewPartnerDocumentActivityAndroidViewViewOnClickListener;

    public NewPartnerDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 11 entries indexed as set up in
        // sIncludes and sViewsWithIds. The private constructor then casts each slot to its field
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NewPartnerDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the toolbar binding handled by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.taldavel.karyakarta.databinding.ToolbarNewBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.btnSaveAndContinue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as a contained binding routes its changes to onFieldChange with
        // local field id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. invalidateAll
        // replaces that with 0x4 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit; it falls inside the 0x6 mask in executeBindings, so
                // the button listener is applied even if setView was never called.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included toolbar counts as pending here too, because executeBindings
        // runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, so callers learn this layout has no such
        // variable. An object for id 3 that is not a NewPartnerDetailsNavigator makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the "view" variable
        if (3 == variableId) {
            setView((NewPartnerDetailsNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable NewPartnerDetailsNavigator View) {
        // The rebind is only scheduled, so the button's listener changes on the next binding pass,
        // not during this call.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so its observations follow the same lifecycle
        // as this binding.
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
        // Only a change to all properties (BR._all) sets 0x1; any other field id returns false and
        // requests no rebind. 0x1 lies outside the 0x6 mask, so it never resets the button
        // listener.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setView during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewPartnerDetailsNavigator view = mView;
        OnClickListenerImpl viewLaunchNewPartnerDocumentActivityAndroidViewViewOnClickListener = null;

        // 0x6 is the view bit 0x2 plus the rebind-all bit 0x4. After setView the flags are 0x2,
        // and 0x2 & 0x6 = 0x2, so the listener is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null navigator the local listener stays null, and the button's click
                // listener is cleared below. Otherwise a single OnClickListenerImpl is created on
                // first use and reused, with only its target replaced.
                if (view != null) {
                    // read View::launchNewPartnerDocumentActivity
                    viewLaunchNewPartnerDocumentActivityAndroidViewViewOnClickListener = (((mViewLaunchNewPartnerDocumentActivityAndroidViewViewOnClickListener == null) ? (mViewLaunchNewPartnerDocumentActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewLaunchNewPartnerDocumentActivityAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSaveAndContinue.setOnClickListener(viewLaunchNewPartnerDocumentActivityAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Navigator that onClick forwards to; setValue replaces it on each binding pass where the
         * view bit or rebind-all bit is set.
         */
        private NewPartnerDetailsNavigator value;
        public OnClickListenerImpl setValue(NewPartnerDetailsNavigator value) {
            this.value = value;
            // Returning null for a null navigator lets executeBindings clear the button's listener
            // instead of installing one whose onClick would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the navigator; value is non-null here whenever the
            // listener was installed through a non-null setValue.
            this.value.launchNewPartnerDocumentActivity(arg0);
        }
    }
    // dirty flags: 0x1L toolbar, 0x2L view, 0x4L rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
