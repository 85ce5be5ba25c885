/*
 * Connects a partner-document screen to a NewPartnerDocumentNavigator so that taps on its views
 * reach navigator methods. The constructor maps the inflated view tree into an 84-slot array,
 * passes the typed views to the superclass and schedules a first bind. setView stores the
 * navigator and sets a dirty bit. executeBindings reads the bits, wraps the navigator in four
 * reusable click-listener holders and attaches them to the upload, show, delete and submit views.
 * A 64-bit dirty mask, read and written under synchronized(this), records what changed between
 * requestRebind and executeBindings, and the included toolbar binding is invalidated, rebound and
 * given the lifecycle owner alongside this one.
 */
package com.taldavel.karyakarta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taldavel.karyakarta.R;
import com.taldavel.karyakarta.ui.newpartnerdocument.NewPartnerDocumentNavigator;

/**
 * Holds no screen state of its own beyond the navigator in mView, the cached listeners and the
 * dirty mask; every view reference comes from the superclass fields filled through the
 * constructor.
 */
public class NewPartnerDocumentActivityBindingImpl extends NewPartnerDocumentActivityBinding  {

    /**
     * Describes the single included layout: the view in slot 1 hosts a toolbar_new layout, and
     * that layout's binding is stored in slot 30.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots 31 to 83 so mapBindings can place those views in the
     * bindings array; slots 0 to 30 are not listed in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 84 is the total slot count and must match the size given to mapBindings in the public
        // constructor; the highest slot used below is 83.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(84);
        // Arguments in order: the index of the hosting view (1), the include tag name, the slot
        // for the included binding (30) and the layout resource to inflate there.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_new"},
            new int[] {30},
            new int[] {R.layout.toolbar_new});
        // Groups of ids repeat per document row: rows 1 to 3 register a page-number text, a
        // page-number layout, a progress layout, an upload layout and a "no file chosen" text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_tagline, 31);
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
        // From here rows 4 to 9 each add a title text and a file-name text, which rows 1 to 3 do
        // not have.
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
     * The app bar in slot 1, the view that sIncludes names as the host of the toolbar include.
     */
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    // variables
    private OnClickListenerImpl mViewSubmitAndroidViewViewOnClickListener;
    /**
     * Each listener holder is created on the first bind with a non-null navigator and then reused,
     * so later rebinds only swap the navigator it points to.
     */
    private OnClickListenerImpl1 mViewUploadDocumentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewShowDocumentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewDeleteDocumentAndroidViewViewOnClickListener;

    /**
     * Entry point when the layout is inflated through data binding; it delegates all field setup
     * to the private constructor.
     */
    public NewPartnerDocumentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root, using sIncludes and sViewsWithIds, and returns the
        // 84-element array the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the count of observed local fields; only the toolbar binding is
     * observed, as localFieldId 0 in onFieldChange.
     */
    private NewPartnerDocumentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags the layout left on these views, so View.getTag starts out null for app
        // code; this runs for the 28 row views, the submit button and slots 0 and 1.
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
        // The root CoordinatorLayout sits in slot 0 and is kept only to clear its tag.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar binding as nested in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Runs last, after all fields are assigned, so the first scheduled bind sees every view.
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty and asks both this binding and the toolbar to rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting mask with only flag 2 (0x4). That bit lies inside
                // the 0x6 test in executeBindings, so a full pass attaches listeners even when no
                // navigator has been set yet; then they are all null.
                mDirtyFlags = 0x4L;
        }
        // Without this the included toolbar would not repeat its own bindings when the parent is
        // fully invalidated.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that setView and onChangeToolbar use when they set
        // bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 3, the same id setView announces; any other id stores nothing and
     * returns false so the caller can tell it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setView((NewPartnerDocumentNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable NewPartnerDocumentNavigator View) {
        // The navigator is stored before its dirty bit is set, so the pass that the bit triggers
        // reads the new value in executeBindings.
        this.mView = View;
        synchronized(this) {
            // Flag 1 (0x2) marks the navigator as changed; executeBindings rebuilds every listener
            // when this bit or 0x4 is set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers registered on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        // Schedules executeBindings rather than running it now, so several setters in a row lead
        // to a single pass.
        super.requestRebind();
    }

    /**
     * Passes the same lifecycle owner on to the toolbar so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0 sets flag 0 (0x1). That bit is outside the 0x6 mask, so a toolbar-only change
        // skips the listener block (0x1 & 0x6 = 0) and only reaches executeBindingsOn(toolbar).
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
        // The mask is copied and cleared in one locked step, so a bit set while this pass runs
        // stays set and triggers a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one navigator even if setView runs again before it
        // ends.
        com.taldavel.karyakarta.ui.newpartnerdocument.NewPartnerDocumentNavigator view = mView;
        OnClickListenerImpl viewSubmitAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewUploadDocumentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewShowDocumentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewDeleteDocumentAndroidViewViewOnClickListener = null;

        // 0x6 is flag 1 (navigator changed) OR flag 2 (full invalidate). Example: after setView
        // the mask is 0x2, 0x2 & 0x6 = 0x2, so the block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                // When view is null all four locals stay null, so the setOnClickListener calls
                // below clear every listener; setView(null) therefore makes every row control stop
                // calling the navigator.
                if (view != null) {
                    // read view::submit
                    viewSubmitAndroidViewViewOnClickListener = (((mViewSubmitAndroidViewViewOnClickListener == null) ? (mViewSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewSubmitAndroidViewViewOnClickListener).setValue(view));
                }
                if (view != null) {
                    // read view::uploadDocument
                    viewUploadDocumentAndroidViewViewOnClickListener = (((mViewUploadDocumentAndroidViewViewOnClickListener == null) ? (mViewUploadDocumentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewUploadDocumentAndroidViewViewOnClickListener).setValue(view));
                }
                if (view != null) {
                    // read view::showDocument
                    viewShowDocumentAndroidViewViewOnClickListener = (((mViewShowDocumentAndroidViewViewOnClickListener == null) ? (mViewShowDocumentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewShowDocumentAndroidViewViewOnClickListener).setValue(view));
                }
                if (view != null) {
                    // read view::deleteDocument
                    viewDeleteDocumentAndroidViewViewOnClickListener = (((mViewDeleteDocumentAndroidViewViewOnClickListener == null) ? (mViewDeleteDocumentAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewDeleteDocumentAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All nine upload controls share one listener; the navigator method gets the tapped
            // View and must tell the rows apart from it.
            this.btnChoosePageNumber1.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber2.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber3.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber4.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber5.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber6.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber7.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber8.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            this.btnChoosePageNumber9.setOnClickListener(viewUploadDocumentAndroidViewViewOnClickListener);
            // The submit button is the only view bound to the submit listener.
            this.btnSubmit.setOnClickListener(viewSubmitAndroidViewViewOnClickListener);
            // The nine delete icons share one listener that forwards the tapped View to
            // deleteDocument.
            this.ivDeleteDocument1.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument2.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument3.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument4.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument5.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument6.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument7.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument8.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            this.ivDeleteDocument9.setOnClickListener(viewDeleteDocumentAndroidViewViewOnClickListener);
            // The nine show icons share one listener that forwards the tapped View to
            // showDocument.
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
        // Runs on every pass whatever the flags, so a toolbar change marked only by 0x1 is still
        // applied.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The navigator that onClick forwards to; it is replaced on each rebind through setValue.
         */
        private NewPartnerDocumentNavigator value;
        /**
         * Returns this for a non-null navigator and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(NewPartnerDocumentNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to submit; this is only reached after setValue stored a
            // non-null navigator, because a null result is never attached.
            value.submit(arg0);
        }
    }
    /**
     * Same holder pattern as the submit listener, forwarding to uploadDocument for the nine upload
     * controls.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private NewPartnerDocumentNavigator value;
        public OnClickListenerImpl1 setValue(NewPartnerDocumentNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view unchanged, which is how uploadDocument can tell which of the
            // nine rows was used.
            value.uploadDocument(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to showDocument for the nine show icons.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private NewPartnerDocumentNavigator value;
        public OnClickListenerImpl2 setValue(NewPartnerDocumentNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showDocument(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding to deleteDocument for the nine delete icons.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private NewPartnerDocumentNavigator value;
        public OnClickListenerImpl3 setValue(NewPartnerDocumentNavigator value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The tapped delete icon is the only row information that deleteDocument receives.
            value.deleteDocument(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
