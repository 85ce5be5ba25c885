/*
 * Binds the home screen's view tree to the fields of FragmentHomeBinding by slot index. The static
 * table gives each view id a slot number, and the public constructor has mapBindings fill a
 * 220-slot array by walking the root view. The private constructor then casts each slot to its
 * widget type and hands the views to the superclass in that constructor's parameter order. The
 * layout has no data variables and no observable fields, so the dirty-flag cycle only marks a
 * rebind as pending, and executeBindings clears that mark. Construction ends with invalidateAll,
 * so every new instance starts with one pending rebind.
 */
package com.taldavel.karyakarta.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.R;

/**
 * Keeps the two root-level views that have no superclass field and leaves every id-bearing view to
 * the superclass. Its only mutable state is the single mDirtyFlags word, which is always read and
 * written under this object's monitor.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Left null by the static block, so mapBindings is told the layout has no included layouts and
     * builds no child bindings for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array, and mapBindings consults it for
     * each view it meets while walking the tree. Both the id and the slot number must stay in step
     * with the cast list in the private constructor, or a field receives the wrong view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0, 1 and 2 are not in this table. Those views are placed by mapBindings through
        // their binding tags instead, which is why the constructor later clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here start at 3 and run without gaps up to 219. SparseIntArray.put
        // overwrites an existing key, so a repeated id would replace its earlier slot. That
        // earlier slot would then never be filled, and its superclass field would stay null.
        sViewsWithIds.put(R.id.layout_kyc, 3);
        sViewsWithIds.put(R.id.settlement_view, 4);
        sViewsWithIds.put(R.id.linearLayout3, 5);
        sViewsWithIds.put(R.id.iv_dsh_captain, 6);
        sViewsWithIds.put(R.id.tv_title_name, 7);
        sViewsWithIds.put(R.id.tv_label, 8);
        sViewsWithIds.put(R.id.lll, 9);
        // For example, viewPager gets slot 10, so bindings[10] is later cast to ViewPager and
        // passed as the third-to-last argument of the superclass constructor.
        sViewsWithIds.put(R.id.viewPager, 10);
        sViewsWithIds.put(R.id.layoutDots, 11);
        sViewsWithIds.put(R.id.linearLayout22, 12);
        sViewsWithIds.put(R.id.shimmerLayout, 13);
        sViewsWithIds.put(R.id.nested_scroll_view, 14);
        // banner_slider gets slot 15, which the private constructor casts to the slider widget and
        // passes as the third superclass argument.
        sViewsWithIds.put(R.id.banner_slider, 15);
        sViewsWithIds.put(R.id.cv_upgrade_to_senior_captain_view, 16);
        sViewsWithIds.put(R.id.franchiseLayout, 17);
        sViewsWithIds.put(R.id.remaining_days_layout, 18);
        sViewsWithIds.put(R.id.tv_day1, 19);
        sViewsWithIds.put(R.id.tv_day2, 20);
        sViewsWithIds.put(R.id.tv_day3, 21);
        sViewsWithIds.put(R.id.tv_days, 22);
        sViewsWithIds.put(R.id.tv_remaining, 23);
        sViewsWithIds.put(R.id.commission_details, 24);
        sViewsWithIds.put(R.id.tv_view_details, 25);
        sViewsWithIds.put(R.id.divider_or_layout, 26);
        sViewsWithIds.put(R.id.rl_term_policy, 27);
        // checkbox gets slot 28, and bindings[28] becomes the ninth superclass argument, cast to
        // CheckBox.
        sViewsWithIds.put(R.id.checkbox, 28);
        sViewsWithIds.put(R.id.accept_terms_text, 29);
        sViewsWithIds.put(R.id.btn_proceed, 30);
        sViewsWithIds.put(R.id.btn_submit1, 31);
        sViewsWithIds.put(R.id.txt_onboard, 32);
        sViewsWithIds.put(R.id.txt_refer_info, 33);
        sViewsWithIds.put(R.id.ll_refer, 34);
        sViewsWithIds.put(R.id.tv_referral_code1, 35);
        sViewsWithIds.put(R.id.iv_copy_code1, 36);
        sViewsWithIds.put(R.id.iv_referral_arrow, 37);
        sViewsWithIds.put(R.id.ll_referral_container, 38);
        sViewsWithIds.put(R.id.ll_refer_captain, 39);
        sViewsWithIds.put(R.id.tv_refer_to_captain, 40);
        sViewsWithIds.put(R.id.iv_refer_to_captain, 41);
        sViewsWithIds.put(R.id.ll_refer_partner, 42);
        sViewsWithIds.put(R.id.tv_refer_to_partner, 43);
        sViewsWithIds.put(R.id.iv_refer_to_partner, 44);
        sViewsWithIds.put(R.id.ll_refer_customer, 45);
        sViewsWithIds.put(R.id.tv_refer_to_customer, 46);
        sViewsWithIds.put(R.id.iv_refer_to_customer, 47);
        sViewsWithIds.put(R.id.ll_create_crown_captain_container, 48);
        sViewsWithIds.put(R.id.btn_create_crown_captain, 49);
        sViewsWithIds.put(R.id.cardView, 50);
        sViewsWithIds.put(R.id.ll_referral_code, 51);
        sViewsWithIds.put(R.id.tv_referral_code, 52);
        sViewsWithIds.put(R.id.iv_copy_code, 53);
        sViewsWithIds.put(R.id.tv_referral_benefit, 54);
        sViewsWithIds.put(R.id.ll_refer_and_earn, 55);
        sViewsWithIds.put(R.id.tv_refer_and_earn, 56);
        sViewsWithIds.put(R.id.ll_dsh_view_package, 57);
        sViewsWithIds.put(R.id.btn_view_package, 58);
        sViewsWithIds.put(R.id.tv_how_it_work, 59);
        sViewsWithIds.put(R.id.view_package_text, 60);
        sViewsWithIds.put(R.id.tv_account_type, 61);
        sViewsWithIds.put(R.id.view_package_line, 62);
        sViewsWithIds.put(R.id.tv_plan_name, 63);
        sViewsWithIds.put(R.id.tv_plan_commission, 64);
        sViewsWithIds.put(R.id.btn_upgrade_package, 65);
        sViewsWithIds.put(R.id.tv_how_it_works, 66);
        sViewsWithIds.put(R.id.tv_purchase_detail, 67);
        sViewsWithIds.put(R.id.covid_view, 68);
        sViewsWithIds.put(R.id.cv_referral, 69);
        sViewsWithIds.put(R.id.ll_dsh_earning, 70);
        sViewsWithIds.put(R.id.tv_referral_earning, 71);
        sViewsWithIds.put(R.id.view_spaceing, 72);
        sViewsWithIds.put(R.id.ll_digiworld_earning, 73);
        sViewsWithIds.put(R.id.tv_digiworld_referral_earning, 74);
        sViewsWithIds.put(R.id.digi_world_view_spaceing, 75);
        sViewsWithIds.put(R.id.ll_customer_earning, 76);
        sViewsWithIds.put(R.id.tv_customer_referral_earning, 77);
        sViewsWithIds.put(R.id.tv_today_earning, 78);
        sViewsWithIds.put(R.id.tv_mtd_earning, 79);
        sViewsWithIds.put(R.id.tv_ytd_earning, 80);
        sViewsWithIds.put(R.id.ll_partner_earning, 81);
        sViewsWithIds.put(R.id.tv_partner_referral_earning, 82);
        sViewsWithIds.put(R.id.tv_partner_today_earning, 83);
        sViewsWithIds.put(R.id.tv_partner_mtd_earning, 84);
        sViewsWithIds.put(R.id.tv_partner_ytd_earning, 85);
        sViewsWithIds.put(R.id.ll_or_earning, 86);
        sViewsWithIds.put(R.id.tv_or_earning, 87);
        sViewsWithIds.put(R.id.tv_today_title, 88);
        sViewsWithIds.put(R.id.tv_or_today_earning, 89);
        sViewsWithIds.put(R.id.tv_mtd_title, 90);
        sViewsWithIds.put(R.id.tv_or_mtd_earning, 91);
        sViewsWithIds.put(R.id.tv_ytd_title, 92);
        sViewsWithIds.put(R.id.tv_or_ytd_earning, 93);
        sViewsWithIds.put(R.id.tv_er, 94);
        sViewsWithIds.put(R.id.tv_Indicative, 95);
        // cal gets slot 96, and bindings[96] is passed as the eighth superclass argument, cast to
        // CardView.
        sViewsWithIds.put(R.id.cal, 96);
        sViewsWithIds.put(R.id.edt_total_partner, 97);
        sViewsWithIds.put(R.id.edt_monthly, 98);
        sViewsWithIds.put(R.id.textview_service_charge, 99);
        sViewsWithIds.put(R.id.comm, 100);
        sViewsWithIds.put(R.id.tv_indicative_earnings_per_month, 101);
        sViewsWithIds.put(R.id.tv_er_per_total, 102);
        sViewsWithIds.put(R.id.cv_bottom, 103);
        sViewsWithIds.put(R.id.tiles2, 104);
        sViewsWithIds.put(R.id.tv_pending_service_Partners, 105);
        sViewsWithIds.put(R.id.tv2_price, 106);
        sViewsWithIds.put(R.id.tv_last_collected_date, 107);
        sViewsWithIds.put(R.id.lastCollected, 108);
        sViewsWithIds.put(R.id.v1, 109);
        sViewsWithIds.put(R.id.rl_today, 110);
        sViewsWithIds.put(R.id.tv_today, 111);
        sViewsWithIds.put(R.id.v2, 112);
        sViewsWithIds.put(R.id.rl_mtd, 113);
        sViewsWithIds.put(R.id.tv_mtd, 114);
        sViewsWithIds.put(R.id.v3, 115);
        sViewsWithIds.put(R.id.rl_utd, 116);
        sViewsWithIds.put(R.id.yv_utd, 117);
        sViewsWithIds.put(R.id.tiles3, 118);
        sViewsWithIds.put(R.id.tv_pending_submission_branch, 119);
        sViewsWithIds.put(R.id.tv5_price, 120);
        sViewsWithIds.put(R.id.tv_submission_date, 121);
        sViewsWithIds.put(R.id.tv_submission, 122);
        sViewsWithIds.put(R.id.tiles4, 123);
        sViewsWithIds.put(R.id.tvCollected_service_FromPatners, 124);
        sViewsWithIds.put(R.id.tv4_price, 125);
        sViewsWithIds.put(R.id.tv_collected_service_From_Patners, 126);
        sViewsWithIds.put(R.id.tvLast_Collected_Date, 127);
        sViewsWithIds.put(R.id.tiles6, 128);
        sViewsWithIds.put(R.id.tv_overall_recrutment, 129);
        sViewsWithIds.put(R.id.tv6_price, 130);
        sViewsWithIds.put(R.id.tv_settled, 131);
        sViewsWithIds.put(R.id.tv_settledAmount6, 132);
        sViewsWithIds.put(R.id.tv_Pendingd, 133);
        sViewsWithIds.put(R.id.tv_PendingdAmount6, 134);
        sViewsWithIds.put(R.id.imageView6, 135);
        sViewsWithIds.put(R.id.tiles5, 136);
        sViewsWithIds.put(R.id.tv_current_month_earnings, 137);
        sViewsWithIds.put(R.id.tv1_price, 138);
        sViewsWithIds.put(R.id.tv_my_previous_month_earnings, 139);
        sViewsWithIds.put(R.id.tv_previous_price, 140);
        sViewsWithIds.put(R.id.imageView, 141);
        sViewsWithIds.put(R.id.tiles1, 142);
        sViewsWithIds.put(R.id.tv_pending_service_branch, 143);
        sViewsWithIds.put(R.id.tv_total_parners, 144);
        sViewsWithIds.put(R.id.iv_total_partners, 145);
        sViewsWithIds.put(R.id.tiles8, 146);
        sViewsWithIds.put(R.id.total_registered_customer, 147);
        sViewsWithIds.put(R.id.tv_total_registered_customer, 148);
        sViewsWithIds.put(R.id.iv_total_registered_customer, 149);
        sViewsWithIds.put(R.id.tiles9, 150);
        sViewsWithIds.put(R.id.ll_total_referred_captain, 151);
        sViewsWithIds.put(R.id.total_referred_captain, 152);
        sViewsWithIds.put(R.id.tv_total_referred_captain, 153);
        sViewsWithIds.put(R.id.iv_total_referred_captain, 154);
        sViewsWithIds.put(R.id.ll_dig_world, 155);
        sViewsWithIds.put(R.id.tv_digi_world_count, 156);
        sViewsWithIds.put(R.id.view1, 157);
        sViewsWithIds.put(R.id.tv_senior_captain_count, 158);
        sViewsWithIds.put(R.id.tv_crown_captain_count, 159);
        sViewsWithIds.put(R.id.tv_my_achievements, 160);
        sViewsWithIds.put(R.id.tv_indicative, 161);
        sViewsWithIds.put(R.id.relativeLayout_fclt, 162);
        sViewsWithIds.put(R.id.ll_header, 163);
        sViewsWithIds.put(R.id.rv_header_list1, 164);
        sViewsWithIds.put(R.id.rv_header_list2, 165);
        sViewsWithIds.put(R.id.tv_bde_target_days, 166);
        sViewsWithIds.put(R.id.rl_target_view_team, 167);
        sViewsWithIds.put(R.id.tv_your_achievement, 168);
        sViewsWithIds.put(R.id.tv_target_value1_team, 169);
        sViewsWithIds.put(R.id.iv_rupee_symbol_1, 170);
        sViewsWithIds.put(R.id.tv_target_value2_team, 171);
        sViewsWithIds.put(R.id.iv_rupee_symbol_2, 172);
        sViewsWithIds.put(R.id.tv_target_value3_team, 173);
        sViewsWithIds.put(R.id.iv_rupee_symbol_3, 174);
        sViewsWithIds.put(R.id.tv_target_value4_team, 175);
        sViewsWithIds.put(R.id.ll_earning_through_captain, 176);
        sViewsWithIds.put(R.id.tv_target_label1_team, 177);
        sViewsWithIds.put(R.id.tv_target_label2_team, 178);
        sViewsWithIds.put(R.id.tv_target_label3_team, 179);
        sViewsWithIds.put(R.id.rl_component1, 180);
        sViewsWithIds.put(R.id.ll_senior_bde, 181);
        sViewsWithIds.put(R.id.tv_target_value1_branch, 182);
        sViewsWithIds.put(R.id.tv_target_value2_branch, 183);
        sViewsWithIds.put(R.id.tv_target_label1_branch, 184);
        sViewsWithIds.put(R.id.ll_senior_bde_branch, 185);
        sViewsWithIds.put(R.id.tv_target_value4_branch, 186);
        sViewsWithIds.put(R.id.tv_target_value3_branch, 187);
        sViewsWithIds.put(R.id.tv_target_label3_branch, 188);
        sViewsWithIds.put(R.id.cv_bde_network_container, 189);
        sViewsWithIds.put(R.id.tv_total_customers, 190);
        sViewsWithIds.put(R.id.tv_total_partner, 191);
        sViewsWithIds.put(R.id.tv_total_active_partner, 192);
        sViewsWithIds.put(R.id.rl_component6, 193);
        sViewsWithIds.put(R.id.tv_total_customers_manager, 194);
        sViewsWithIds.put(R.id.tv_total_partner_manager, 195);
        sViewsWithIds.put(R.id.rl_component7, 196);
        sViewsWithIds.put(R.id.tv_total_cap, 197);
        sViewsWithIds.put(R.id.tv_total_active_cap, 198);
        sViewsWithIds.put(R.id.tv_manager_label, 199);
        sViewsWithIds.put(R.id.tv_manager, 200);
        sViewsWithIds.put(R.id.tv_manager_active_mtd, 201);
        sViewsWithIds.put(R.id.txt_target_month_team, 202);
        sViewsWithIds.put(R.id.rl_target_view_team_manager, 203);
        sViewsWithIds.put(R.id.tv_bde_target_message_team, 204);
        sViewsWithIds.put(R.id.tv_bde_target_days_team, 205);
        sViewsWithIds.put(R.id.ll_achievement_team, 206);
        sViewsWithIds.put(R.id.iv_rupee_symbol_1_team, 207);
        sViewsWithIds.put(R.id.tv_target_value1_team_manager, 208);
        sViewsWithIds.put(R.id.iv_rupee_symbol_2_team, 209);
        sViewsWithIds.put(R.id.tv_target_value2_team_manager, 210);
        sViewsWithIds.put(R.id.iv_rupee_symbol_3_team, 211);
        sViewsWithIds.put(R.id.tv_target_value3_team_manager, 212);
        sViewsWithIds.put(R.id.ll_earning_through_captain_team, 213);
        sViewsWithIds.put(R.id.tv_bde_earning_through_captain_team, 214);
        sViewsWithIds.put(R.id.tv_target_label1_branch_manager, 215);
        sViewsWithIds.put(R.id.tv_target_label2_team_manager, 216);
        sViewsWithIds.put(R.id.rl_component6_manager, 217);
        sViewsWithIds.put(R.id.tv_manager_total_cap_mtd, 218);
        // relativeLayout4 takes the highest slot, 219, so the 220 slots requested in the public
        // constructor cover indices 0 through 219. A new id given slot 220 without raising that
        // count would not fit in the array.
        sViewsWithIds.put(R.id.relativeLayout4, 219);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 and mboundView1 hold slots 0 and 1, two of the views found by tag. The
     * superclass takes no parameter for either, so this class keeps them itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Entry point for inflating code. It supplies only the binding component and the root, and the
     * slot array is derived from them before the real constructor runs.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view into the slot given by its tag or by
        // sViewsWithIds. A slot whose view is absent from the inflated layout keeps the array's
        // default null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 220, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the finished slot array as a parameter so the array exists before the super call,
     * which Java requires to come first in a constructor.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the number of observable local fields, which matches onFieldChange
        // never reacting. Each cast must fit both the view actually sitting in that slot and the
        // superclass parameter at that position. A view of another class in the slot throws
        // ClassCastException here, while a null slot passes through as a null field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (ss.com.bannerslider.Slider) bindings[15]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[58]
            , (androidx.cardview.widget.CardView) bindings[96]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[189]
            , (androidx.cardview.widget.CardView) bindings[103]
            , (androidx.cardview.widget.CardView) bindings[217]
            , (androidx.cardview.widget.CardView) bindings[196]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (androidx.cardview.widget.CardView) bindings[180]
            , (androidx.cardview.widget.CardView) bindings[193]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.view.View) bindings[75]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.EditText) bindings[98]
            , (android.widget.EditText) bindings[97]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[141]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.ImageView) bindings[188]
            , (android.widget.ImageView) bindings[184]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[170]
            , (android.widget.ImageView) bindings[207]
            , (android.widget.ImageView) bindings[172]
            , (android.widget.ImageView) bindings[209]
            , (android.widget.ImageView) bindings[174]
            , (android.widget.ImageView) bindings[211]
            , (android.widget.ImageView) bindings[145]
            , (android.widget.ImageView) bindings[154]
            , (android.widget.ImageView) bindings[149]
            , (android.widget.ImageView) bindings[169]
            , (android.widget.TextView) bindings[108]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[167]
            , (android.widget.LinearLayout) bindings[206]
            , (android.widget.LinearLayout) bindings[199]
            , (android.widget.LinearLayout) bindings[160]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[155]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[176]
            , (android.widget.LinearLayout) bindings[213]
            , (android.widget.LinearLayout) bindings[162]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[181]
            , (android.widget.RelativeLayout) bindings[185]
            , (android.widget.LinearLayout) bindings[151]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.RelativeLayout) bindings[219]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[182]
            , (android.widget.RelativeLayout) bindings[186]
            , (android.widget.RelativeLayout) bindings[113]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[116]
            , (android.widget.TextView) bindings[161]
            , (androidx.recyclerview.widget.RecyclerView) bindings[218]
            , (android.view.View) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[99]
            , (android.widget.RelativeLayout) bindings[142]
            , (android.widget.RelativeLayout) bindings[104]
            , (android.widget.RelativeLayout) bindings[118]
            , (android.widget.RelativeLayout) bindings[123]
            , (android.widget.RelativeLayout) bindings[136]
            , (android.widget.RelativeLayout) bindings[128]
            , (android.widget.RelativeLayout) bindings[146]
            , (android.widget.RelativeLayout) bindings[150]
            , (android.widget.TextView) bindings[152]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[208]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[210]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[212]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[214]
            , (android.widget.TextView) bindings[183]
            , (android.widget.TextView) bindings[178]
            , (android.widget.TextView) bindings[215]
            , (android.widget.TextView) bindings[179]
            , (android.widget.TextView) bindings[216]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[205]
            , (android.widget.TextView) bindings[165]
            , (android.widget.TextView) bindings[204]
            , (android.widget.TextView) bindings[203]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[156]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[200]
            , (android.widget.TextView) bindings[197]
            , (android.widget.TextView) bindings[198]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[158]
            , (android.widget.TextView) bindings[194]
            , (android.widget.TextView) bindings[195]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[201]
            , (android.widget.TextView) bindings[190]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[191]
            , (android.widget.TextView) bindings[192]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[148]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[202]
            , (android.view.View) bindings[109]
            , (android.view.View) bindings[112]
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[157]
            , (android.view.View) bindings[62]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.view.View) bindings[72]
            , (android.widget.TextView) bindings[117]
            );
        // Clears the binding tags on the views that were located by tag, leaving their tag
        // property free for other code once mapping is done.
        this.linearLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is read from the same array after super returns, because the superclass
        // constructor takes no parameter for it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the view,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the flags to 0x1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run once.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing a bit in. That is enough because bit 0 is the only
     * flag this class ever sets.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings, which may run later as
        // a result of the rebind request.
        synchronized(this) {
                // The field starts with every bit set, and the constructor's call here narrows it
                // to 0x1. Either value counts as pending, because only zero means nothing is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling work does not hold this object's
        // monitor.
        requestRebind();
    }

    /**
     * Reports true after construction or invalidateAll, and false once executeBindings has reset
     * the flags. There are no included child bindings whose pending state would also need
     * checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial all-ones value and 0x1
            // return true here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every
     * variableId and value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change. No observable fields were registered, since the superclass
     * was given a count of 0, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to evaluate, so its only effect is resetting the flags, which makes
     * hasPendingBindings turn false. For example, right after construction the flags are 0x1, and
     * once a rebind runs this method they become 0.
     */
    @Override
    protected void executeBindings() {
        // Uses the same monitor as invalidateAll and hasPendingBindings, so a concurrent
        // invalidation either lands before this reset and is cleared, or lands after it and stays
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
