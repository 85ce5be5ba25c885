/*
 * Connects the partner document update screen to an UpdatePartnerDocumentNavigator. mapBindings
 * walks the inflated layout into an 84-slot array, the private constructor hands those slots to
 * the base binding's view fields, and executeBindings wires click listeners onto nine upload
 * buttons, nine show icons, nine delete icons and the submit button. Changes travel through
 * mDirtyFlags: bit 0x1 marks a toolbar change, 0x2 a new navigator from setView, and 0x4 a full
 * invalidation. setView, invalidateAll and the toolbar callback set bits and request a rebind, and
 * executeBindings later consumes them, swapping listeners only when bit 0x2 or 0x4 is set. The
 * included toolbar binding is forwarded invalidation, the lifecycle owner and each binding pass.
 */
package com.taldavel.karyakarta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavel.karyakarta.R;

public class UpdatePartnerDocumentActivityBindingImpl extends UpdatePartnerDocumentActivityBinding {

    /**
     * Describes the one included layout: slot 1, the AppBarLayout, contains a toolbar_new layout
     * whose binding is stored in slot 30, which the constructor casts to ToolbarNewBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 31 to 83 so mapBindings can place those views by id; slots 0 to 29
     * are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 84 is the highest slot used, 83, plus one, so every index put below fits the array that
        // mapBindings allocates with the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(84);
        sIncludes.setIncludes(1, new String[]{"toolbar_new"}, new int[]{30}, new int[]{R.layout.toolbar_new});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 31);
        sViewsWithIds.put(R.id.tv_page_no_1, 32);
        sViewsWithIds.put(R.id.ll_page_number_1, 33);
        sViewsWithIds.put(R.id.ll_progress_view_1, 34);
        sViewsWithIds.put(R.id.rl_upload_view_1, 35);
        sViewsWithIds.put(R.id.tv_no_file_chosen_1, 36);
        sViewsWithIds.put(R.id.tv_page_no_2, 37);
        sViewsWithIds.put(R.id.ll_page_number_2, 38);
        sViewsWithIds.put(R.id.ll_progress_view_2, 39);
        sViewsWithIds.put(R.id.rl_upload_view_2, 40);
        sViewsWithIds.put(R.id.tv_no_file_chosen_2, 41);
        sViewsWithIds.put(R.id.tv_page_no_3, 42);
        sViewsWithIds.put(R.id.ll_page_number_3, 43);
        sViewsWithIds.put(R.id.ll_progress_view_3, 44);
        sViewsWithIds.put(R.id.rl_upload_view_3, 45);
        sViewsWithIds.put(R.id.tv_no_file_chosen_3, 46);
        sViewsWithIds.put(R.id.tv_title_document2, 47);
        sViewsWithIds.put(R.id.tv_partner_photograph, 48);
        sViewsWithIds.put(R.id.ll_partner_photograph, 49);
        sViewsWithIds.put(R.id.ll_progress_view_4, 50);
        sViewsWithIds.put(R.id.rl_upload_view_4, 51);
        sViewsWithIds.put(R.id.tv_no_file_chosen_4, 52);
        sViewsWithIds.put(R.id.tv_file_name_4, 53);
        sViewsWithIds.put(R.id.tv_gst_certificate, 54);
        sViewsWithIds.put(R.id.ll_gst_certificate, 55);
        sViewsWithIds.put(R.id.ll_progress_view_5, 56);
        sViewsWithIds.put(R.id.rl_upload_view_5, 57);
        sViewsWithIds.put(R.id.tv_no_file_chosen_5, 58);
        sViewsWithIds.put(R.id.tv_file_name_5, 59);
        sViewsWithIds.put(R.id.tv_pan_card_establishment, 60);
        sViewsWithIds.put(R.id.ll_pan_card_establishment, 61);
        sViewsWithIds.put(R.id.ll_progress_view_6, 62);
        sViewsWithIds.put(R.id.rl_upload_view_6, 63);
        sViewsWithIds.put(R.id.tv_no_file_chosen_6, 64);
        sViewsWithIds.put(R.id.tv_file_name_6, 65);
        sViewsWithIds.put(R.id.tv_pan_card_authorised, 66);
        sViewsWithIds.put(R.id.ll_pan_card_authorised, 67);
        sViewsWithIds.put(R.id.ll_progress_view_7, 68);
        sViewsWithIds.put(R.id.rl_upload_view_7, 69);
        sViewsWithIds.put(R.id.tv_no_file_chosen_7, 70);
        sViewsWithIds.put(R.id.tv_file_name_7, 71);
        sViewsWithIds.put(R.id.tv_cancelled_cheque, 72);
        sViewsWithIds.put(R.id.ll_cancelled_cheque, 73);
        sViewsWithIds.put(R.id.ll_progress_view_8, 74);
        sViewsWithIds.put(R.id.rl_upload_view_8, 75);
        sViewsWithIds.put(R.id.tv_no_file_chosen_8, 76);
        sViewsWithIds.put(R.id.tv_file_name_8, 77);
        sViewsWithIds.put(R.id.tv_other_document, 78);
        sViewsWithIds.put(R.id.ll_other_document, 79);
        sViewsWithIds.put(R.id.ll_progress_view_9, 80);
        sViewsWithIds.put(R.id.rl_upload_view_9, 81);
        sViewsWithIds.put(R.id.tv_no_file_chosen_9, 82);
        sViewsWithIds.put(R.id.tv_file_name_9, 83);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slots 0 and 1 are held here as the root CoordinatorLayout and the AppBarLayout that hosts
     * the included toolbar.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // listeners
    private OnClickListenerImpl mViewSubmitAndroidViewViewOnClickListener;
    /**
     * Each wrapper is created on the first binding pass that has a navigator and is then reused,
     * with setValue swapping the navigator it delegates to; one instance is shared by every view
     * of its kind.
     */
    private OnClickListenerImpl1 mViewUploadDocumentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewShowDocumentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewDeleteDocumentAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an 84-entry array from root using sIncludes and sViewsWithIds, and the
     * private constructor then reads views out of it by slot.
     */
    public UpdatePartnerDocumentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    private UpdatePartnerDocumentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the single observed field being the toolbar binding at
        // local field id 0. The order of the casts must match the base constructor's parameters: a
        // slot holding another view type throws ClassCastException, and a swapped slot of the same
        // type binds the wrong view without any error.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[81]
            , (com.taldavel.karyakarta.databinding.ToolbarNewBinding) bindings[30]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            );
        // Sets the tags of the views in slots 2 to 29 to null, and below those of slots 0 and 1,
        // now that mapBindings has placed them in the array.
        this.btnChoosePageNumber1.setTag(null);
        this.btnChoosePageNumber2.setTag(null);
        this.btnChoosePageNumber3.setTag(null);
        this.btnChoosePageNumber4.setTag(null);
        this.btnChoosePageNumber5.setTag(null);
        this.btnChoosePageNumber6.setTag(null);
        this.btnChoosePageNumber7.setTag(null);
        this.btnChoosePageNumber8.setTag(null);
        this.btnChoosePageNumber9.setTag(null);
        this.btnSubmit.setTag(null);
        this.ivDeleteDocument1.setTag(null);
        this.ivDeleteDocument2.setTag(null);
        this.ivDeleteDocument3.setTag(null);
        this.ivDeleteDocument4.setTag(null);
        this.ivDeleteDocument5.setTag(null);
        this.ivDeleteDocument6.setTag(null);
        this.ivDeleteDocument7.setTag(null);
        this.ivDeleteDocument8.setTag(null);
        this.ivDeleteDocument9.setTag(null);
        this.ivShowDocument1.setTag(null);
        this.ivShowDocument2.setTag(null);
        this.ivShowDocument3.setTag(null);
        this.ivShowDocument4.setTag(null);
        this.ivShowDocument5.setTag(null);
        this.ivShowDocument6.setTag(null);
        this.ivShowDocument7.setTag(null);
        this.ivShowDocument8.setTag(null);
        this.ivShowDocument9.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar binding's container, so changes in the toolbar reach
        // onFieldChange under local field id 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first executeBindings attaches
        // listeners; if no navigator has been set by then, that pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, dropping any pending 0x1 or 0x2 bit; 0x4 alone is enough
        // because executeBindings tests 0x6 for listeners and runs the toolbar's bindings on every
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar too, and then requestRebind schedules executeBindings for both.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit is set here; otherwise the answer comes from the toolbar, so a
            // change only in the included layout still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is recognised, the same id setView passes to notifyPropertyChanged;
        // any other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (3 == variableId) {
            setView((com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator View) {
        // Stores the navigator before raising bit 0x2 so the next executeBindings reads the new
        // value; null is accepted and leads to null listeners on all 28 clickable views.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property 3 as changed to observers of this binding, then requests a rebind
        // rather than binding at once.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding observes with the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the toolbar registered in the constructor; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.taldavel.karyakarta.databinding.ToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.taldavel.karyakarta.databinding.ToolbarNewBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and returns true. A pass with only 0x1 set
        // skips listener wiring and just runs the toolbar's bindings.
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock, so a setView arriving during the pass sets
        // fresh bits and causes another pass. Example: after setView the flags are 0x2, and 0x2 &
        // 0x6 is nonzero, so listeners are rebuilt; after only a toolbar change, 0x1 & 0x6 is 0,
        // and views keep their listeners.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mView once so the whole pass uses a single navigator.
        com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator view = mView;
        OnClickListenerImpl3 viewDeleteDocumentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewShowDocumentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewUploadDocumentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewSubmitAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // without a view every listener stays null
            if (view != null) {
                // read view.deleteDocument(_)
                if (mViewDeleteDocumentAndroidViewViewOnClickListener == null) {
                    // setValue below returns this same wrapper for a non-null navigator, and that
                    // return value is what the local variable receives.
                    mViewDeleteDocumentAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                viewDeleteDocumentAndroidViewViewOnClickListener = mViewDeleteDocumentAndroidViewViewOnClickListener.setValue(view);
                // read view.showDocument(_)
                if (mViewShowDocumentAndroidViewViewOnClickListener == null) {
                    mViewShowDocumentAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                viewShowDocumentAndroidViewViewOnClickListener = mViewShowDocumentAndroidViewViewOnClickListener.setValue(view);
                // read view.uploadDocument(_)
                if (mViewUploadDocumentAndroidViewViewOnClickListener == null) {
                    mViewUploadDocumentAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                viewUploadDocumentAndroidViewViewOnClickListener = mViewUploadDocumentAndroidViewViewOnClickListener.setValue(view);
                // read view.submit(_)
                if (mViewSubmitAndroidViewViewOnClickListener == null) {
                    mViewSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewSubmitAndroidViewViewOnClickListener = mViewSubmitAndroidViewViewOnClickListener.setValue(view);
            }
        }
        // Same mask as above; with a null navigator the four locals stay null, and this block
        // removes the listeners from all 28 views.
        if ((dirtyFlags & 0x6L) != 0) {
            // All nine upload buttons share one wrapper, so the clicked View passed to
            // uploadDocument is the only thing that tells the pages apart; the same holds for the
            // show and delete icons.
            this.btnChoosePageNumber1.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber2.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber3.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber4.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber5.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber6.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber7.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber8.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber9.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(viewSubmitAndroidViewViewOnClickListener);
            this.ivDeleteDocument1.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument2.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument3.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument4.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument5.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument6.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument7.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument8.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument9.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivShowDocument1.setOnClickListener(viewShowDocumentAndroidViewViewOnClickListener);
            this.ivShowDocument2.setOnClickListener(viewShowDocumentAndroidViewViewOnClickListener);
            this.ivShowDocument3.setOnClickListener(viewShowDocumentAndroidViewViewOnClickListener);
            this.ivShowDocument4.setOnClickListener(viewShowDocumentAndroidViewViewOnClickListener);
            this.ivShowDocument5.setOnClickListener(viewShowDocumentAndroidViewViewOnClickListener);
            this.ivShowDocument6.setOnClickListener(viewShowDocumentAndroidViewViewOnClickListener);
            this.ivShowDocument7.setOnClickListener(viewShowDocumentAndroidViewViewOnClickListener);
            this.ivShowDocument8.setOnClickListener(viewShowDocumentAndroidViewViewOnClickListener);
            this.ivShowDocument9.setOnClickListener(viewShowDocumentAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this layout's, on every pass whichever bits
        // were set.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator value;
        /**
         * Returns null for a null navigator, so executeBindings installs no listener in that case;
         * onClick relies on this, since it calls value directly.
         */
        public OnClickListenerImpl setValue(com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, here the submit button, to submit.
            this.value.submit(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator value;
        public OnClickListenerImpl1 setValue(com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes whichever of the nine upload buttons was clicked to uploadDocument.
            this.value.uploadDocument(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator value;
        public OnClickListenerImpl2 setValue(com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes whichever of the nine show icons was clicked to showDocument.
            this.value.showDocument(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator value;
        public OnClickListenerImpl3 setValue(com.taldavel.karyakarta.ui.updatepartnerdocument.UpdatePartnerDocumentNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes whichever of the nine delete icons was clicked to deleteDocument.
            this.value.deleteDocument(arg0);
        }
    }
}
