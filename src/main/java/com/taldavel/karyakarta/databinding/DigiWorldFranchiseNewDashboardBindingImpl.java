/*
 * Binds the franchise dashboard layout by mapping 76 view slots once and casting them into typed
 * fields. A static table places eleven included layouts under six parent slots, and the id map
 * covers slots 17 to 75. The class evaluates no expressions of its own. It keeps its dirty state
 * in one long, with one bit per include plus a full-refresh bit. It passes invalidation, pending
 * checks, the lifecycle owner and execution on to the eleven child bindings, always in the same
 * order. The constructor ends with invalidateAll, which marks everything dirty and requests the
 * first rebind.
 */
package com.taldavel.karyakarta.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taldavel.karyakarta.R;

public class DigiWorldFranchiseNewDashboardBindingImpl extends DigiWorldFranchiseNewDashboardBinding {

    /**
     * For each parent slot, this holds the include tag names, the slot each included binding takes
     * in the mapped array, and the layout resource that builds it; the three arrays of each entry
     * are index-aligned.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that need a field to their slot in the mapped array, so mapBindings stores
     * those views at fixed indexes that the constructor can cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 76 matches the count passed to mapBindings: slots 0 to 5 are the root and five
        // containers, 6 to 16 are the eleven includes and 17 to 75 are the 59 id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        // The root at slot 0 hosts three includes directly, stored at slots 6, 7 and 8 in the
        // order their names and layouts are listed.
        sIncludes.setIncludes(
                0, new String[]{"top_nav_profile_layout", "top_app_bar_layout", "shimmer_layout"},
                new int[]{6, 7, 8},
                new int[]{R.layout.top_nav_profile_layout, R.layout.top_app_bar_layout, R.layout.shimmer_layout});
        // Each single-include container follows the same pattern: slot 1 gets its include at 9,
        // slot 2 at 10, slot 4 at 11 and slot 5 at 14.
        sIncludes.setIncludes(
                1, new String[]{"banner_layout"},
                new int[]{9},
                new int[]{R.layout.banner_layout});
        sIncludes.setIncludes(
                2, new String[]{"benefits_layout"},
                new int[]{10},
                new int[]{R.layout.benefits_layout});
        // Slot 3 hosts four includes at slots 12, 13, 15 and 16, skipping 14 because that slot
        // belongs to the include under slot 5.
        sIncludes.setIncludes(
                3, new String[]{"refer_captain_layout", "kyc_details_layout", "earnings_calculator_layout", "referral_count_layout"},
                new int[]{12, 13, 15, 16},
                new int[]{R.layout.refer_captain_layout, R.layout.kyc_details_layout, R.layout.earnings_calculator_layout, R.layout.referral_count_layout});
        sIncludes.setIncludes(
                4, new String[]{"refer_and_earn_layout"},
                new int[]{11},
                new int[]{R.layout.refer_and_earn_layout});
        sIncludes.setIncludes(
                5, new String[]{"earnings_layout"},
                new int[]{14},
                new int[]{R.layout.earnings_layout});
        // Id-mapped slots start at 17, right after the last include slot 16, and each must differ
        // from every include slot, or two views would overwrite one entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_down_arrow, 17);
        sViewsWithIds.put(R.id.tv_view_reward, 18);
        sViewsWithIds.put(R.id.ll_your_achievement, 19);
        sViewsWithIds.put(R.id.tv_yourAchievement, 20);
        sViewsWithIds.put(R.id.tv_bde_number, 21);
        sViewsWithIds.put(R.id.txt_target_month, 22);
        sViewsWithIds.put(R.id.tv_bde_target_days, 23);
        sViewsWithIds.put(R.id.ll_bde_progress, 24);
        sViewsWithIds.put(R.id.tv_your_achievement, 25);
        sViewsWithIds.put(R.id.ll_payment, 26);
        sViewsWithIds.put(R.id.iv_rupee_symbol_1, 27);
        sViewsWithIds.put(R.id.tv_total_payment, 28);
        sViewsWithIds.put(R.id.iv_rupee_symbol_2, 29);
        sViewsWithIds.put(R.id.tv_bde_payment, 30);
        sViewsWithIds.put(R.id.iv_rupee_symbol_3, 31);
        sViewsWithIds.put(R.id.tv_bde_outstanding, 32);
        sViewsWithIds.put(R.id.ll_earning_through_captain, 33);
        sViewsWithIds.put(R.id.tv_sub_team_payment, 34);
        sViewsWithIds.put(R.id.tv_sub_team_target, 35);
        sViewsWithIds.put(R.id.tv_sub_team_vintage, 36);
        sViewsWithIds.put(R.id.cv_branch, 37);
        sViewsWithIds.put(R.id.ll_senior_bde, 38);
        sViewsWithIds.put(R.id.rl_senior_bde_view, 39);
        sViewsWithIds.put(R.id.tv_number_of_branch, 40);
        sViewsWithIds.put(R.id.iv_close_branch, 41);
        sViewsWithIds.put(R.id.ll_senior_bde_branch, 42);
        sViewsWithIds.put(R.id.rl_senior_bde_branch_view, 43);
        sViewsWithIds.put(R.id.text_branch, 44);
        sViewsWithIds.put(R.id.iv_close_senior, 45);
        sViewsWithIds.put(R.id.cv_bde_network_container, 46);
        sViewsWithIds.put(R.id.swipe_down_indicator, 47);
        sViewsWithIds.put(R.id.layout_number, 48);
        sViewsWithIds.put(R.id.tab_layout, 49);
        sViewsWithIds.put(R.id.cv_bde_network, 50);
        sViewsWithIds.put(R.id.tv_all_bdes_label, 51);
        sViewsWithIds.put(R.id.tv_bde, 52);
        sViewsWithIds.put(R.id.cv_vintage_network, 53);
        sViewsWithIds.put(R.id.tv_bde_earning, 54);
        sViewsWithIds.put(R.id.tv_earning, 55);
        sViewsWithIds.put(R.id.tv_view_vintage_report, 56);
        sViewsWithIds.put(R.id.tv_manager, 57);
        sViewsWithIds.put(R.id.ll_vintage_team, 58);
        sViewsWithIds.put(R.id.txt_target_month_team, 59);
        sViewsWithIds.put(R.id.ll_system_, 60);
        sViewsWithIds.put(R.id.tv_bde_target_message_team, 61);
        sViewsWithIds.put(R.id.tv_bde_target_days_team, 62);
        sViewsWithIds.put(R.id.ll_achievement_team, 63);
        sViewsWithIds.put(R.id.iv_rupee_symbol_1_team, 64);
        sViewsWithIds.put(R.id.tv_total_payment_team, 65);
        sViewsWithIds.put(R.id.iv_rupee_symbol_2_team, 66);
        sViewsWithIds.put(R.id.tv_bde_payment_team, 67);
        sViewsWithIds.put(R.id.iv_rupee_symbol_3_team, 68);
        sViewsWithIds.put(R.id.tv_bde_outstanding_team, 69);
        sViewsWithIds.put(R.id.ll_earning_through_captain_team, 70);
        sViewsWithIds.put(R.id.tv_sub_team_payment_team, 71);
        sViewsWithIds.put(R.id.tv_sub_team_target_team, 72);
        sViewsWithIds.put(R.id.tv_sub_team_vintage_team, 73);
        // Slots 74 and 75 are the highest; adding another mapped view means raising the 76 used
        // for IncludedLayouts and mapBindings.
        sViewsWithIds.put(R.id.bde_segment_rv_team, 74);
        sViewsWithIds.put(R.id.team_segment_rv, 75);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slots 1, 2, 4 and 5 are containers of includes that are kept only so their tags can be
     * cleared; slot 3 goes to the base class as referLayout instead.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final FrameLayout mboundView4;
    @NonNull
    private final FrameLayout mboundView5;

    /**
     * Walks the root once with mapBindings, using the include table and the id map to fill a
     * 76-entry array that the private constructor then reads by slot.
     */
    public DigiWorldFranchiseNewDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its field expects, so the slot numbers here must agree with
     * the static tables, or construction gets a wrong view or a ClassCastException.
     */
    private DigiWorldFranchiseNewDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, one per included binding, matching cases 0 to
        // 10 in onFieldChange and the bits 0x1 to 0x400.
        super(bindingComponent, root, 11
            , (com.taldavel.karyakarta.databinding.BannerLayoutBinding) bindings[9]
            , (com.taldavel.karyakarta.databinding.BenefitsLayoutBinding) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (com.taldavel.karyakarta.databinding.EarningsCalculatorLayoutBinding) bindings[15]
            , (com.taldavel.karyakarta.databinding.EarningsLayoutBinding) bindings[14]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[26]
            , (com.taldavel.karyakarta.databinding.KycDetailsLayoutBinding) bindings[13]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.taldavel.karyakarta.databinding.ReferAndEarnLayoutBinding) bindings[11]
            , (com.taldavel.karyakarta.databinding.ReferCaptainLayoutBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.taldavel.karyakarta.databinding.ReferralCountLayoutBinding) bindings[16]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (com.taldavel.karyakarta.databinding.ShimmerLayoutBinding) bindings[8]
            , (com.taldavel.karyakarta.databinding.TopAppBarLayoutBinding) bindings[7]
            , (com.taldavel.karyakarta.databinding.TopNavProfileLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[59]);
        // Marks each include as contained by this binding, so a rebind the include requests is
        // routed through this parent.
        this.setContainedBinding(this.bannerLl);
        this.setContainedBinding(this.benefitsLl);
        this.setContainedBinding(this.earningsCalculatorLl);
        this.setContainedBinding(this.earningsLl);
        this.setContainedBinding(this.kycDetailsLayout);
        // The containers are cast from their slots and their tags cleared, since those tags only
        // served to find them while mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.setContainedBinding(this.referAndEarnLl);
        this.setContainedBinding(this.referCaptainLl);
        // referLayout is slot 3, the container of four includes, and its tag is cleared like the
        // other containers.
        this.referLayout.setTag(null);
        this.setContainedBinding(this.referralCountLayout);
        this.setContainedBinding(this.shimmerLl);
        this.setContainedBinding(this.topAppBarLl);
        this.setContainedBinding(this.topNavProfileLl);
        // Stores this binding as the root's tag, so DataBindingUtil.getBinding on the root can
        // return it.
        setRootTag(root);
        // Sets the full-refresh bit, invalidates every include and requests the first rebind.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x800 rather than ORing it in; 0x800 sits one bit above the eleven
     * per-include bits. Each include is then invalidated, and a single requestRebind covers them
     * all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        topNavProfileLl.invalidateAll();
        topAppBarLl.invalidateAll();
        shimmerLl.invalidateAll();
        bannerLl.invalidateAll();
        benefitsLl.invalidateAll();
        referAndEarnLl.invalidateAll();
        referCaptainLl.invalidateAll();
        kycDetailsLayout.invalidateAll();
        earningsLl.invalidateAll();
        earningsCalculatorLl.invalidateAll();
        referralCountLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reads its own flags under the lock, then asks each include in turn outside the lock and
     * stops at the first true. It returns false only when the flags are 0 and all eleven includes
     * report nothing pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topNavProfileLl.hasPendingBindings()) {
            return true;
        }
        if (topAppBarLl.hasPendingBindings()) {
            return true;
        }
        if (shimmerLl.hasPendingBindings()) {
            return true;
        }
        if (bannerLl.hasPendingBindings()) {
            return true;
        }
        if (benefitsLl.hasPendingBindings()) {
            return true;
        }
        if (referAndEarnLl.hasPendingBindings()) {
            return true;
        }
        if (referCaptainLl.hasPendingBindings()) {
            return true;
        }
        if (kycDetailsLayout.hasPendingBindings()) {
            return true;
        }
        if (earningsLl.hasPendingBindings()) {
            return true;
        }
        if (earningsCalculatorLl.hasPendingBindings()) {
            return true;
        }
        if (referralCountLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and any value, stores nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets the owner on this binding first, then passes the same owner to each of the eleven
     * includes, so anything they observe follows one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topNavProfileLl.setLifecycleOwner(lifecycleOwner);
        topAppBarLl.setLifecycleOwner(lifecycleOwner);
        shimmerLl.setLifecycleOwner(lifecycleOwner);
        bannerLl.setLifecycleOwner(lifecycleOwner);
        benefitsLl.setLifecycleOwner(lifecycleOwner);
        referAndEarnLl.setLifecycleOwner(lifecycleOwner);
        referCaptainLl.setLifecycleOwner(lifecycleOwner);
        kycDetailsLayout.setLifecycleOwner(lifecycleOwner);
        earningsLl.setLifecycleOwner(lifecycleOwner);
        earningsCalculatorLl.setLifecycleOwner(lifecycleOwner);
        referralCountLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches local field ids 0 to 10 to the handler of one include, and any other id returns
     * false. For example, id 9 reaches onChangeReferCaptainLl, which sets 0x200, that is 1 shifted
     * left by 9.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKycDetailsLayout((com.taldavel.karyakarta.databinding.KycDetailsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeTopAppBarLl((com.taldavel.karyakarta.databinding.TopAppBarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBenefitsLl((com.taldavel.karyakarta.databinding.BenefitsLayoutBinding) object, fieldId);
            case 3 :
                return onChangeReferralCountLayout((com.taldavel.karyakarta.databinding.ReferralCountLayoutBinding) object, fieldId);
            case 4 :
                return onChangeShimmerLl((com.taldavel.karyakarta.databinding.ShimmerLayoutBinding) object, fieldId);
            case 5 :
                return onChangeEarningsLl((com.taldavel.karyakarta.databinding.EarningsLayoutBinding) object, fieldId);
            case 6 :
                return onChangeBannerLl((com.taldavel.karyakarta.databinding.BannerLayoutBinding) object, fieldId);
            case 7 :
                return onChangeTopNavProfileLl((com.taldavel.karyakarta.databinding.TopNavProfileLayoutBinding) object, fieldId);
            case 8 :
                return onChangeReferAndEarnLl((com.taldavel.karyakarta.databinding.ReferAndEarnLayoutBinding) object, fieldId);
            case 9 :
                return onChangeReferCaptainLl((com.taldavel.karyakarta.databinding.ReferCaptainLayoutBinding) object, fieldId);
            case 10 :
                return onChangeEarningsCalculatorLl((com.taldavel.karyakarta.databinding.EarningsCalculatorLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here: it ORs bit 0x1 into the flags under the lock and
     * returns true. Any other field id leaves the flags alone and returns false.
     */
    private boolean onChangeKycDetailsLayout(com.taldavel.karyakarta.databinding.KycDetailsLayoutBinding KycDetailsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for local field 1, with bit 0x2.
     */
    private boolean onChangeTopAppBarLl(com.taldavel.karyakarta.databinding.TopAppBarLayoutBinding TopAppBarLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBenefitsLl(com.taldavel.karyakarta.databinding.BenefitsLayoutBinding BenefitsLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 uses bit 0x8; each handler's bit is 1 shifted left by its local field id.
     */
    private boolean onChangeReferralCountLayout(com.taldavel.karyakarta.databinding.ReferralCountLayoutBinding ReferralCountLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerLl(com.taldavel.karyakarta.databinding.ShimmerLayoutBinding ShimmerLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEarningsLl(com.taldavel.karyakarta.databinding.EarningsLayoutBinding EarningsLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerLl(com.taldavel.karyakarta.databinding.BannerLayoutBinding BannerLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, bit 0x80; ORing keeps bits already set by other includes until
     * executeBindings clears them.
     */
    private boolean onChangeTopNavProfileLl(com.taldavel.karyakarta.databinding.TopNavProfileLayoutBinding TopNavProfileLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReferAndEarnLl(com.taldavel.karyakarta.databinding.ReferAndEarnLayoutBinding ReferAndEarnLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 uses bit 0x400; it is declared before the handler for field 9, but its bit
     * still follows its field id.
     */
    private boolean onChangeEarningsCalculatorLl(com.taldavel.karyakarta.databinding.EarningsCalculatorLayoutBinding EarningsCalculatorLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, bit 0x200.
     */
    private boolean onChangeReferCaptainLl(com.taldavel.karyakarta.databinding.ReferCaptainLayoutBinding ReferCaptainLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags under the lock before running the includes, so a change reported while they
     * run sets its bit again and stays visible to hasPendingBindings instead of being wiped. This
     * class sets no view properties itself, so the only work is executeBindingsOn for each
     * include, in the same order as invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topNavProfileLl);
        executeBindingsOn(topAppBarLl);
        executeBindingsOn(shimmerLl);
        executeBindingsOn(bannerLl);
        executeBindingsOn(benefitsLl);
        executeBindingsOn(referAndEarnLl);
        executeBindingsOn(referCaptainLl);
        executeBindingsOn(kycDetailsLayout);
        executeBindingsOn(earningsLl);
        executeBindingsOn(earningsCalculatorLl);
        executeBindingsOn(referralCountLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
