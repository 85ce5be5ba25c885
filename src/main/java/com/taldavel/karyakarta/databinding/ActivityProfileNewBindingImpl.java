/*
 * Concrete binding for the activity_profile_new layout. Its constructor walks the inflated tree
 * once, fills the parent's view fields from a 15-slot array, and registers four included-layout
 * bindings as children. No variable is read, so executeBindings only clears state and forwards to
 * the children. The state lives in mDirtyFlags, guarded by synchronized(this): bits 0x1–0x8 track
 * change notices from each child, and 0x10 forces a full pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each touch all four children, so a new include has to be
 * added to each of them.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProfileNewBindingImpl extends ActivityProfileNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 are the containers that hold includes, 3–6 are the
        // included bindings and 7–14 are the views with ids. That makes 15 slots in all, matching
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Container 1 holds three includes at slots 4, 5 and 6, so mapBindings stores their
        // bindings there rather than their root views; container 2 holds the wallet-balance
        // include at slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"personal_details_layout", "profile_kyc_details_layout", "profile_address_details_layout"},
            new int[] {4, 5, 6},
            new int[] {com.taldavel.karyakarta.R.layout.personal_details_layout, com.taldavel.karyakarta.R.layout.profile_kyc_details_layout, com.taldavel.karyakarta.R.layout.profile_address_details_layout});
        sIncludes.setIncludes(2, 
            new String[] {"profile_wallet_balance_layout"},
            new int[] {3},
            new int[] {com.taldavel.karyakarta.R.layout.profile_wallet_balance_layout});
        // Maps each view id to the slot where mapBindings stores that view; for example,
        // R.id.progress_bar lands at 14 and is cast to ProgressBar in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.frame_layout, 7);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.settings, 8);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.profileImage, 9);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.profile_images, 10);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.name_tv, 11);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.mobile_tv, 12);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.update_mobile_number_tv, 13);
        sViewsWithIds.put(com.taldavel.karyakarta.R.id.progress_bar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ActivityProfileNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor because the super call takes the
        // filled array's entries as its arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields this binding observes, one per included binding,
        // matching onFieldChange ids 0 to 3. Each cast index must agree with sIncludes and
        // sViewsWithIds; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.taldavel.karyakarta.databinding.PersonalDetailsLayoutBinding) bindings[4]
            , (com.taldavel.karyakarta.databinding.ProfileAddressDetailsLayoutBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.taldavel.karyakarta.databinding.ProfileKycDetailsLayoutBinding) bindings[5]
            , (com.taldavel.karyakarta.databinding.ProfileWalletBalanceLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found this view by its tag; the tag is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks each included binding as a child of this one before invalidateAll below calls into
        // every child.
        setContainedBinding(this.personalDetailsLl);
        setContainedBinding(this.profileAddressDetailsLl);
        setContainedBinding(this.profileKycDetailsLl);
        setContainedBinding(this.profileWalletBalanceLl);
        setRootTag(root);
        // Schedules the first binding pass; it also replaces the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, above the four child bits 0x1–0x8, so it marks a full rebind that
                // no child notice can produce.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated too, so the rebind requested next makes every child re-run its
        // own bindings.
        profileWalletBalanceLl.invalidateAll();
        personalDetailsLl.invalidateAll();
        profileKycDetailsLl.invalidateAll();
        profileAddressDetailsLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then asks each child in turn and stops at
            // the first one with work pending. It returns false only when all five sources are
            // clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (profileWalletBalanceLl.hasPendingBindings()) {
            return true;
        }
        if (personalDetailsLl.hasPendingBindings()) {
            return true;
        }
        if (profileKycDetailsLl.hasPendingBindings()) {
            return true;
        }
        if (profileAddressDetailsLl.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        profileWalletBalanceLl.setLifecycleOwner(lifecycleOwner);
        personalDetailsLl.setLifecycleOwner(lifecycleOwner);
        profileKycDetailsLl.setLifecycleOwner(lifecycleOwner);
        profileAddressDetailsLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is kyc, 1 address, 2 wallet and 3 personal, the same
        // order as the dirty bits. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileKycDetailsLl((com.taldavel.karyakarta.databinding.ProfileKycDetailsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeProfileAddressDetailsLl((com.taldavel.karyakarta.databinding.ProfileAddressDetailsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeProfileWalletBalanceLl((com.taldavel.karyakarta.databinding.ProfileWalletBalanceLayoutBinding) object, fieldId);
            case 3 :
                return onChangePersonalDetailsLl((com.taldavel.karyakarta.databinding.PersonalDetailsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileKycDetailsLl(com.taldavel.karyakarta.databinding.ProfileKycDetailsLayoutBinding ProfileKycDetailsLl, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, sets this child's bit
        // 0x1 and returns true to ask for a rebind; notices for single fields return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileAddressDetailsLl(com.taldavel.karyakarta.databinding.ProfileAddressDetailsLayoutBinding ProfileAddressDetailsLl, int fieldId) {
        // Same rule as the kyc handler: a whole-object notice from the address child sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileWalletBalanceLl(com.taldavel.karyakarta.databinding.ProfileWalletBalanceLayoutBinding ProfileWalletBalanceLl, int fieldId) {
        // A whole-object notice from the wallet child sets 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalDetailsLl(com.taldavel.karyakarta.databinding.PersonalDetailsLayoutBinding PersonalDetailsLl, int fieldId) {
        // A whole-object notice from the personal child sets 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the children run, so a change reported during this pass sets a
        // bit again and leads to another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, in the order wallet, personal,
        // kyc, address.
        executeBindingsOn(profileWalletBalanceLl);
        executeBindingsOn(personalDetailsLl);
        executeBindingsOn(profileKycDetailsLl);
        executeBindingsOn(profileAddressDetailsLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileKycDetailsLl
        flag 1 (0x2L): profileAddressDetailsLl
        flag 2 (0x4L): profileWalletBalanceLl
        flag 3 (0x8L): personalDetailsLl
    flag mapping end*/
}
