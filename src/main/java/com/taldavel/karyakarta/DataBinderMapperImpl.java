/*
 * Maps each data-bound layout of the app to the binding class that wraps an inflated view of it,
 * so the data binding library can build the right binding object for a view. A static table turns
 * an R.layout id into a small local number from 1 to 103. getDataBinder switches on that number,
 * checks the root view's tag string, and constructs the matching binding, handing numbers 51 and
 * up to a second private method. getLayoutId runs the other way, from a tag string to an R.layout
 * id, and convertBrIdToString turns a binding variable id into its name. The two nested lookup
 * classes fill their tables on first use, and collectDependencies names one further mapper from
 * the base adapters package.
 */
package com.taldavel.karyakarta;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavel.karyakarta.databinding.AchievementReportItemBindingImpl;
import com.taldavel.karyakarta.databinding.AchievementThoughBranchActivityBindingImpl;
import com.taldavel.karyakarta.databinding.AchievementThroughBranchItemBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityCheckoutSummaryBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityDeleteAccountOtpVerificationBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityDigiWorldReferralDetailsBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityDigiworldEarningsBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityDigiworldPotentialCalculatorBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityEmailSupportBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityFinalAccountBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityInceativeSummaryBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityMyEarningsDeatilsBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityOfferDetailBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityOfferMainBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityPartnerCommissionBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityPartnerCommissionDetailsBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityPaymentSummaryBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityProfileBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityProfileNewBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityRegisteredCaptainDetailBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityRewardVoucherDetailBindingImpl;
import com.taldavel.karyakarta.databinding.ActivitySpinMainBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityUpdateMobileNumberOtpVerificationBindingImpl;
import com.taldavel.karyakarta.databinding.ActivityWebviewBindingImpl;
import com.taldavel.karyakarta.databinding.BankListWithdrawFragmentBindingImpl;
import com.taldavel.karyakarta.databinding.BannerLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.BenefitsLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.ClaimedActivityBindingImpl;
import com.taldavel.karyakarta.databinding.CommissionEarnedDetailsActivityBindingImpl;
import com.taldavel.karyakarta.databinding.CommissionEarnedDetailsItemBindingImpl;
import com.taldavel.karyakarta.databinding.ContactItemBindingImpl;
import com.taldavel.karyakarta.databinding.CustomPurchaseDetailsListBindingImpl;
import com.taldavel.karyakarta.databinding.CustomRowCustomerRefferalEarningBindingImpl;
import com.taldavel.karyakarta.databinding.CustomRowCustomerTransactionsBindingImpl;
import com.taldavel.karyakarta.databinding.CustomRowRefferalEarningBindingImpl;
import com.taldavel.karyakarta.databinding.CustomRowRegisteredCustomerBindingImpl;
import com.taldavel.karyakarta.databinding.DigiWorldFranchiseNewDashboardBindingImpl;
import com.taldavel.karyakarta.databinding.DocumentViewActivityBindingImpl;
import com.taldavel.karyakarta.databinding.DocumentViewItemBindingImpl;
import com.taldavel.karyakarta.databinding.DshPackagesDiscountPurchaseActivityBindingImpl;
import com.taldavel.karyakarta.databinding.DshSelfRegistrationActivityBindingImpl;
import com.taldavel.karyakarta.databinding.DshViewPackagesBindingImpl;
import com.taldavel.karyakarta.databinding.DshViewPackagesItemBindingImpl;
import com.taldavel.karyakarta.databinding.DshWebviewActivityBindingImpl;
import com.taldavel.karyakarta.databinding.EarnThoughNetworkContactActivityBindingImpl;
import com.taldavel.karyakarta.databinding.EarnThroughNetworkActivityBindingImpl;
import com.taldavel.karyakarta.databinding.EarningsCalculatorLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.EarningsLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.EditPersonalDetailsActivityBindingImpl;
import com.taldavel.karyakarta.databinding.EmptyViewBindingImpl;
import com.taldavel.karyakarta.databinding.ExecutiveCaptainsItemBindingImpl;
import com.taldavel.karyakarta.databinding.FragmentHomeBindingImpl;
import com.taldavel.karyakarta.databinding.FragmentNotificationBindingImpl;
import com.taldavel.karyakarta.databinding.FragmentRecruitmentBindingImpl;
import com.taldavel.karyakarta.databinding.ItemPartnerCommissionDetailsBindingImpl;
import com.taldavel.karyakarta.databinding.ItemPartnerCommissionReportBindingImpl;
import com.taldavel.karyakarta.databinding.KycDetailsLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.LayoutPartnerCommissionDetailBindingImpl;
import com.taldavel.karyakarta.databinding.LuckyWheelLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.MakePaymentActivityBindingImpl;
import com.taldavel.karyakarta.databinding.MyDshPartnersBindingImpl;
import com.taldavel.karyakarta.databinding.MyTeamItemBindingImpl;
import com.taldavel.karyakarta.databinding.MyTeamsActivityBindingImpl;
import com.taldavel.karyakarta.databinding.NewPartnerDetailsActivityBindingImpl;
import com.taldavel.karyakarta.databinding.NewPartnerDocumentActivityBindingImpl;
import com.taldavel.karyakarta.databinding.OnboardDshPartnerBindingImpl;
import com.taldavel.karyakarta.databinding.OrItemViewBindingImpl;
import com.taldavel.karyakarta.databinding.OtpLoginActivityBindingImpl;
import com.taldavel.karyakarta.databinding.PartnerDocumentDetailsActivityBindingImpl;
import com.taldavel.karyakarta.databinding.PartnerDocumentDetailsItemBindingImpl;
import com.taldavel.karyakarta.databinding.PartnerRecruitmentActivityBindingImpl;
import com.taldavel.karyakarta.databinding.PartnerRecruitmentItemBindingImpl;
import com.taldavel.karyakarta.databinding.PendingBillItemBindingImpl;
import com.taldavel.karyakarta.databinding.PersonalDetailsLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.ProfileAddressDetailsLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.ProfileKycDetailsLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.ProfileWalletBalanceLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.ReSubmitFormActivityBindingImpl;
import com.taldavel.karyakarta.databinding.ReferAndEarnLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.ReferCaptainLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.ReferralCountItemBindingImpl;
import com.taldavel.karyakarta.databinding.ReferralCountLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.RegisteredCaptainItemBindingImpl;
import com.taldavel.karyakarta.databinding.RewardActivityBindingImpl;
import com.taldavel.karyakarta.databinding.RewardInfoWebActivityBindingImpl;
import com.taldavel.karyakarta.databinding.RewardItemBindingImpl;
import com.taldavel.karyakarta.databinding.ScratchCardDialogBindingImpl;
import com.taldavel.karyakarta.databinding.SeniorCaptainRegistrationActivityBindingImpl;
import com.taldavel.karyakarta.databinding.ShimmerLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.SlideDigiWorldBindingImpl;
import com.taldavel.karyakarta.databinding.SlideOneBindingImpl;
import com.taldavel.karyakarta.databinding.SpinWheelActivityBindingImpl;
import com.taldavel.karyakarta.databinding.SubmissionHistoryActivityBindingImpl;
import com.taldavel.karyakarta.databinding.SubmissionHistoryItemBindingImpl;
import com.taldavel.karyakarta.databinding.ToolbarBindingImpl;
import com.taldavel.karyakarta.databinding.ToolbarNewBindingImpl;
import com.taldavel.karyakarta.databinding.TopAppBarLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.TopNavProfileLayoutBindingImpl;
import com.taldavel.karyakarta.databinding.UpdatePartnerDocumentActivityBindingImpl;
import com.taldavel.karyakarta.databinding.UpgradeToSeniorCaptainActivityBindingImpl;
import com.taldavel.karyakarta.databinding.UpgradeToSeniorCaptainDetailActivityBindingImpl;
import com.taldavel.karyakarta.databinding.WalletOtpValidationFragmentBindingImpl;
import com.taldavel.karyakarta.databinding.WithdrawMoneyFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the abstract methods of the library's DataBinderMapper. Instances hold no fields of
 * their own. All state lives in static tables that are written only in static initializers and
 * only read afterwards, so any number of instances behave the same and share one set of tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 103 and follow the character order of the layout file names, so
   * achievement_report_item, which sorts first, gets 1. Zero is never used, because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as an unknown
   * layout. A new constant must therefore be positive and unlike every other value.
   */
  private static final int LAYOUT_ACHIEVEMENTREPORTITEM = 1;

  /**
   * achievement_though_branch_activity gets 2 and achievement_through_branch_item gets 3. Both
   * names share the prefix achievement_th, and then the o of though sorts before the r of through.
   */
  private static final int LAYOUT_ACHIEVEMENTTHOUGHBRANCHACTIVITY = 2;

  private static final int LAYOUT_ACHIEVEMENTTHROUGHBRANCHITEM = 3;

  /**
   * activity_ names come after achievement_ names because the third character t sorts after h,
   * which is why the activity layouts start at 4 rather than 1.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUTSUMMARY = 4;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNTOTPVERIFICATION = 5;

  /**
   * The three digiworld constants are declared in the order 7, 8, 6. Only the value counts for the
   * lookup table and the switches, not where the field appears.
   * activity_digi_world_referral_details takes 6 because, after activity_digi, the underscore
   * (0x5F) sorts before the letter w (0x77) of activity_digiworld.
   */
  private static final int LAYOUT_ACTIVITYDIGIWORLDEARNINGS = 7;

  private static final int LAYOUT_ACTIVITYDIGIWORLDPOTENTIALCALCULATOR = 8;

  /**
   * Both switches list their cases by value rather than by field order, so this 6 appears before
   * the earnings case, 7, in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDIGIWORLDREFERRALDETAILS = 6;

  private static final int LAYOUT_ACTIVITYEMAILSUPPORT = 9;

  private static final int LAYOUT_ACTIVITYFINALACCOUNT = 10;

  /**
   * Names are used as they stand. The constant, the R.layout key, the tag literal in the switch
   * case and the key in InnerLayoutIdLookup all spell activity_inceative_summary the same way.
   * Renaming the layout file means changing all four together, or the tag check throws.
   */
  private static final int LAYOUT_ACTIVITYINCEATIVESUMMARY = 11;

  private static final int LAYOUT_ACTIVITYMYEARNINGSDEATILS = 12;

  private static final int LAYOUT_ACTIVITYOFFERDETAIL = 13;

  private static final int LAYOUT_ACTIVITYOFFERMAIN = 14;

  private static final int LAYOUT_ACTIVITYPARTNERCOMMISSION = 15;

  private static final int LAYOUT_ACTIVITYPARTNERCOMMISSIONDETAILS = 16;

  private static final int LAYOUT_ACTIVITYPAYMENTSUMMARY = 17;

  private static final int LAYOUT_ACTIVITYPROFILE = 18;

  private static final int LAYOUT_ACTIVITYPROFILENEW = 19;

  private static final int LAYOUT_ACTIVITYREGISTEREDCAPTAINDETAIL = 20;

  private static final int LAYOUT_ACTIVITYREWARDVOUCHERDETAIL = 21;

  private static final int LAYOUT_ACTIVITYSPINMAIN = 22;

  private static final int LAYOUT_ACTIVITYUPDATEMOBILENUMBEROTPVERIFICATION = 23;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 24;

  /**
   * bank_list_withdraw_fragment sorts before banner_layout because k precedes n after the shared
   * ban, giving 25 and 26.
   */
  private static final int LAYOUT_BANKLISTWITHDRAWFRAGMENT = 25;

  private static final int LAYOUT_BANNERLAYOUT = 26;

  private static final int LAYOUT_BENEFITSLAYOUT = 27;

  private static final int LAYOUT_CLAIMEDACTIVITY = 28;

  private static final int LAYOUT_COMMISSIONEARNEDDETAILSACTIVITY = 29;

  private static final int LAYOUT_COMMISSIONEARNEDDETAILSITEM = 30;

  private static final int LAYOUT_CONTACTITEM = 31;

  private static final int LAYOUT_CUSTOMPURCHASEDETAILSLIST = 32;

  /**
   * custom_row_customer_refferal_earning gets 33 and custom_row_refferal_earning gets 35, because
   * after custom_row_ the letter c sorts before r. custom_row_customer_transactions fits between
   * them at 34.
   */
  private static final int LAYOUT_CUSTOMROWCUSTOMERREFFERALEARNING = 33;

  private static final int LAYOUT_CUSTOMROWCUSTOMERTRANSACTIONS = 34;

  private static final int LAYOUT_CUSTOMROWREFFERALEARNING = 35;

  private static final int LAYOUT_CUSTOMROWREGISTEREDCUSTOMER = 36;

  private static final int LAYOUT_DIGIWORLDFRANCHISENEWDASHBOARD = 37;

  private static final int LAYOUT_DOCUMENTVIEWACTIVITY = 38;

  private static final int LAYOUT_DOCUMENTVIEWITEM = 39;

  private static final int LAYOUT_DSHPACKAGESDISCOUNTPURCHASEACTIVITY = 40;

  private static final int LAYOUT_DSHSELFREGISTRATIONACTIVITY = 41;

  private static final int LAYOUT_DSHVIEWPACKAGES = 42;

  private static final int LAYOUT_DSHVIEWPACKAGESITEM = 43;

  private static final int LAYOUT_DSHWEBVIEWACTIVITY = 44;

  /**
   * earn_though_network_contact_activity (45), earn_through_network_activity (46) and
   * earnings_calculator_layout (47) keep character order. though precedes through, and the
   * underscore after earn sorts before the i of earnings.
   */
  private static final int LAYOUT_EARNTHOUGHNETWORKCONTACTACTIVITY = 45;

  private static final int LAYOUT_EARNTHROUGHNETWORKACTIVITY = 46;

  private static final int LAYOUT_EARNINGSCALCULATORLAYOUT = 47;

  private static final int LAYOUT_EARNINGSLAYOUT = 48;

  private static final int LAYOUT_EDITPERSONALDETAILSACTIVITY = 49;

  /**
   * 50 is the highest number with a case in getDataBinder's own switch.
   */
  private static final int LAYOUT_EMPTYVIEW = 50;

  /**
   * 51 is the lowest number served by internalGetViewDataBinding0. Any value from 51 to 103
   * matches no case in getDataBinder's switch and passes through to that method along with the
   * tag.
   */
  private static final int LAYOUT_EXECUTIVECAPTAINSITEM = 51;

  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 53;

  private static final int LAYOUT_FRAGMENTRECRUITMENT = 54;

  private static final int LAYOUT_ITEMPARTNERCOMMISSIONDETAILS = 55;

  private static final int LAYOUT_ITEMPARTNERCOMMISSIONREPORT = 56;

  private static final int LAYOUT_KYCDETAILSLAYOUT = 57;

  private static final int LAYOUT_LAYOUTPARTNERCOMMISSIONDETAIL = 58;

  private static final int LAYOUT_LUCKYWHEELLAYOUT = 59;

  private static final int LAYOUT_MAKEPAYMENTACTIVITY = 60;

  private static final int LAYOUT_MYDSHPARTNERS = 61;

  /**
   * my_team_item gets 62 and my_teams_activity gets 63, because after my_team the underscore sorts
   * before s.
   */
  private static final int LAYOUT_MYTEAMITEM = 62;

  private static final int LAYOUT_MYTEAMSACTIVITY = 63;

  private static final int LAYOUT_NEWPARTNERDETAILSACTIVITY = 64;

  private static final int LAYOUT_NEWPARTNERDOCUMENTACTIVITY = 65;

  private static final int LAYOUT_ONBOARDDSHPARTNER = 66;

  /**
   * or_item_view follows onboard_dsh_partner because n precedes r after the shared o, giving 66
   * and 67.
   */
  private static final int LAYOUT_ORITEMVIEW = 67;

  private static final int LAYOUT_OTPLOGINACTIVITY = 68;

  private static final int LAYOUT_PARTNERDOCUMENTDETAILSACTIVITY = 69;

  private static final int LAYOUT_PARTNERDOCUMENTDETAILSITEM = 70;

  private static final int LAYOUT_PARTNERRECRUITMENTACTIVITY = 71;

  private static final int LAYOUT_PARTNERRECRUITMENTITEM = 72;

  private static final int LAYOUT_PENDINGBILLITEM = 73;

  private static final int LAYOUT_PERSONALDETAILSLAYOUT = 74;

  private static final int LAYOUT_PROFILEADDRESSDETAILSLAYOUT = 75;

  private static final int LAYOUT_PROFILEKYCDETAILSLAYOUT = 76;

  private static final int LAYOUT_PROFILEWALLETBALANCELAYOUT = 77;

  /**
   * re_submit_form_activity (78) sorts before refer_and_earn_layout (79) because the underscore
   * after re precedes the f of refer.
   */
  private static final int LAYOUT_RESUBMITFORMACTIVITY = 78;

  private static final int LAYOUT_REFERANDEARNLAYOUT = 79;

  private static final int LAYOUT_REFERCAPTAINLAYOUT = 80;

  private static final int LAYOUT_REFERRALCOUNTITEM = 81;

  /**
   * referral_count_layout (82) follows referral_count_item (81) since i precedes l.
   * registered_captain_item comes next at 83 because g sorts after f in refe and rege.
   */
  private static final int LAYOUT_REFERRALCOUNTLAYOUT = 82;

  private static final int LAYOUT_REGISTEREDCAPTAINITEM = 83;

  private static final int LAYOUT_REWARDACTIVITY = 84;

  private static final int LAYOUT_REWARDINFOWEBACTIVITY = 85;

  private static final int LAYOUT_REWARDITEM = 86;

  private static final int LAYOUT_SCRATCHCARDDIALOG = 87;

  private static final int LAYOUT_SENIORCAPTAINREGISTRATIONACTIVITY = 88;

  private static final int LAYOUT_SHIMMERLAYOUT = 89;

  private static final int LAYOUT_SLIDEDIGIWORLD = 90;

  private static final int LAYOUT_SLIDEONE = 91;

  private static final int LAYOUT_SPINWHEELACTIVITY = 92;

  private static final int LAYOUT_SUBMISSIONHISTORYACTIVITY = 93;

  private static final int LAYOUT_SUBMISSIONHISTORYITEM = 94;

  /**
   * toolbar gets 95 and toolbar_new gets 96, because a name that is a prefix of another sorts
   * first.
   */
  private static final int LAYOUT_TOOLBAR = 95;

  private static final int LAYOUT_TOOLBARNEW = 96;

  private static final int LAYOUT_TOPAPPBARLAYOUT = 97;

  private static final int LAYOUT_TOPNAVPROFILELAYOUT = 98;

  private static final int LAYOUT_UPDATEPARTNERDOCUMENTACTIVITY = 99;

  /**
   * upgrade_to_senior_captain_activity (100) and upgrade_to_senior_captain_detail_activity (101)
   * differ first at a against d. update_partner_document_activity takes 99 because d precedes g
   * after up.
   */
  private static final int LAYOUT_UPGRADETOSENIORCAPTAINACTIVITY = 100;

  private static final int LAYOUT_UPGRADETOSENIORCAPTAINDETAILACTIVITY = 101;

  private static final int LAYOUT_WALLETOTPVALIDATIONFRAGMENT = 102;

  /**
   * 103 is the largest number and equals the count of layouts in the table. It also matches the
   * size hints given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Those hints only
   * preallocate room, so adding layouts past 103 still works.
   */
  private static final int LAYOUT_WITHDRAWMONEYFRAGMENT = 103;

  /**
   * Keyed by R.layout resource id, with the local number as the value. SparseIntArray keeps its
   * keys in a sorted int array and finds them by binary search, so a lookup among 103 entries
   * takes at most seven comparisons (2^7 = 128). The 103 passed to the constructor only
   * preallocates space.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Runs once, when the class is initialized, before any method can read the table. If two puts
    // used the same R.layout key, the later would replace the earlier. A layout with no put here
    // makes getDataBinder return null for it, even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_report_item, LAYOUT_ACHIEVEMENTREPORTITEM);
    // Put order does not matter to SparseIntArray, which places each key by value. Listing the
    // names alphabetically only mirrors the constant numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_though_branch_activity, LAYOUT_ACHIEVEMENTTHOUGHBRANCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_through_branch_item, LAYOUT_ACHIEVEMENTTHROUGHBRANCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout_summary, LAYOUT_ACTIVITYCHECKOUTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account_otp_verification, LAYOUT_ACTIVITYDELETEACCOUNTOTPVERIFICATION);
    // Worked entry: R.layout.activity_digi_world_referral_details maps to 6. getDataBinder then
    // takes the case that checks for layout/activity_digi_world_referral_details_0 and builds
    // ActivityDigiWorldReferralDetailsBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digi_world_referral_details, LAYOUT_ACTIVITYDIGIWORLDREFERRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digiworld_earnings, LAYOUT_ACTIVITYDIGIWORLDEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_digiworld_potential_calculator, LAYOUT_ACTIVITYDIGIWORLDPOTENTIALCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_support, LAYOUT_ACTIVITYEMAILSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_final_account, LAYOUT_ACTIVITYFINALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inceative_summary, LAYOUT_ACTIVITYINCEATIVESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_earnings_deatils, LAYOUT_ACTIVITYMYEARNINGSDEATILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_detail, LAYOUT_ACTIVITYOFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offer_main, LAYOUT_ACTIVITYOFFERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_commission, LAYOUT_ACTIVITYPARTNERCOMMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_commission_details, LAYOUT_ACTIVITYPARTNERCOMMISSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_summary, LAYOUT_ACTIVITYPAYMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_new, LAYOUT_ACTIVITYPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registered_captain_detail, LAYOUT_ACTIVITYREGISTEREDCAPTAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_voucher_detail, LAYOUT_ACTIVITYREWARDVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spin_main, LAYOUT_ACTIVITYSPINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_mobile_number_otp_verification, LAYOUT_ACTIVITYUPDATEMOBILENUMBEROTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bank_list_withdraw_fragment, LAYOUT_BANKLISTWITHDRAWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_layout, LAYOUT_BENEFITSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claimed_activity, LAYOUT_CLAIMEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commission_earned_details_activity, LAYOUT_COMMISSIONEARNEDDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commission_earned_details_item, LAYOUT_COMMISSIONEARNEDDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_item, LAYOUT_CONTACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_purchase_details_list, LAYOUT_CUSTOMPURCHASEDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_row_customer_refferal_earning, LAYOUT_CUSTOMROWCUSTOMERREFFERALEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_row_customer_transactions, LAYOUT_CUSTOMROWCUSTOMERTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_row_refferal_earning, LAYOUT_CUSTOMROWREFFERALEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_row_registered_customer, LAYOUT_CUSTOMROWREGISTEREDCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.digi_world_franchise_new_dashboard, LAYOUT_DIGIWORLDFRANCHISENEWDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_view_activity, LAYOUT_DOCUMENTVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_view_item, LAYOUT_DOCUMENTVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dsh_packages_discount_purchase_activity, LAYOUT_DSHPACKAGESDISCOUNTPURCHASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dsh_self_registration_activity, LAYOUT_DSHSELFREGISTRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dsh_view_packages, LAYOUT_DSHVIEWPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dsh_view_packages_item, LAYOUT_DSHVIEWPACKAGESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dsh_webview_activity, LAYOUT_DSHWEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_though_network_contact_activity, LAYOUT_EARNTHOUGHNETWORKCONTACTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_through_network_activity, LAYOUT_EARNTHROUGHNETWORKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earnings_calculator_layout, LAYOUT_EARNINGSCALCULATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earnings_layout, LAYOUT_EARNINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_personal_details_activity, LAYOUT_EDITPERSONALDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.executive_captains_item, LAYOUT_EXECUTIVECAPTAINSITEM);
    // Worked path: R.layout.fragment_home maps to 52 here. getDataBinder finds no case for 52 in
    // its own switch and calls the helper, which builds FragmentHomeBindingImpl once the view's
    // tag equals layout/fragment_home_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recruitment, LAYOUT_FRAGMENTRECRUITMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_commission_details, LAYOUT_ITEMPARTNERCOMMISSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_commission_report, LAYOUT_ITEMPARTNERCOMMISSIONREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kyc_details_layout, LAYOUT_KYCDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partner_commission_detail, LAYOUT_LAYOUTPARTNERCOMMISSIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_wheel_layout, LAYOUT_LUCKYWHEELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.make_payment_activity, LAYOUT_MAKEPAYMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_dsh_partners, LAYOUT_MYDSHPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_team_item, LAYOUT_MYTEAMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_teams_activity, LAYOUT_MYTEAMSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_partner_details_activity, LAYOUT_NEWPARTNERDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_partner_document_activity, LAYOUT_NEWPARTNERDOCUMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboard_dsh_partner, LAYOUT_ONBOARDDSHPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.or_item_view, LAYOUT_ORITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_login_activity, LAYOUT_OTPLOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_document_details_activity, LAYOUT_PARTNERDOCUMENTDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_document_details_item, LAYOUT_PARTNERDOCUMENTDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_recruitment_activity, LAYOUT_PARTNERRECRUITMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_recruitment_item, LAYOUT_PARTNERRECRUITMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_bill_item, LAYOUT_PENDINGBILLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_details_layout, LAYOUT_PERSONALDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_address_details_layout, LAYOUT_PROFILEADDRESSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_kyc_details_layout, LAYOUT_PROFILEKYCDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_wallet_balance_layout, LAYOUT_PROFILEWALLETBALANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.re_submit_form_activity, LAYOUT_RESUBMITFORMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refer_and_earn_layout, LAYOUT_REFERANDEARNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refer_captain_layout, LAYOUT_REFERCAPTAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_count_item, LAYOUT_REFERRALCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_count_layout, LAYOUT_REFERRALCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registered_captain_item, LAYOUT_REGISTEREDCAPTAINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_activity, LAYOUT_REWARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_info_web_activity, LAYOUT_REWARDINFOWEBACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_item, LAYOUT_REWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scratch_card_dialog, LAYOUT_SCRATCHCARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.senior_captain_registration_activity, LAYOUT_SENIORCAPTAINREGISTRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_layout, LAYOUT_SHIMMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_digi_world, LAYOUT_SLIDEDIGIWORLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slide_one, LAYOUT_SLIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spin_wheel_activity, LAYOUT_SPINWHEELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_history_activity, LAYOUT_SUBMISSIONHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_history_item, LAYOUT_SUBMISSIONHISTORYITEM);
    // R.layout.toolbar and R.layout.toolbar_new are separate keys with separate values, so a view
    // of one layout is never resolved to the other's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_new, LAYOUT_TOOLBARNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_app_bar_layout, LAYOUT_TOPAPPBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_nav_profile_layout, LAYOUT_TOPNAVPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_partner_document_activity, LAYOUT_UPDATEPARTNERDOCUMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_to_senior_captain_activity, LAYOUT_UPGRADETOSENIORCAPTAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upgrade_to_senior_captain_detail_activity, LAYOUT_UPGRADETOSENIORCAPTAINDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_otp_validation_fragment, LAYOUT_WALLETOTPVALIDATIONFRAGMENT);
    // Last of the 103 puts. Each constant from 1 to 103 appears exactly once as a value in this
    // block, so every local number can be reached from some resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.withdraw_money_fragment, LAYOUT_WITHDRAWMONEYFRAGMENT);
  }

  /**
   * Builds the binding for a layout with a single root view. It turns layoutId into a local number
   * and requires a non-null tag on the view. It then picks a case by number and constructs the
   * binding only if the tag names the same layout; any other tag throws IllegalArgumentException
   * carrying the received tag. When layoutId is not in the table it returns null, meaning this
   * mapper supplies no binding for that id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent id, for example a layout that has no data binding.
    // The test below treats 0 as not found.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unregistered layouts are returned
      // as null without any tag requirement.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout, so this throws RuntimeException before
      // any switch. A view whose tag is present but wrong still reaches the switch and fails there
      // with IllegalArgumentException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case here either returns or throws, so control reaches the helper call after the
      // switch only for numbers this switch has no case for, namely 51 to 103.
      switch(localizedLayoutId) {
        // Tag strings have the form layout/<name>_0. equals is called on the literal, so a tag
        // object that is not a String simply compares unequal and ends in the exception below
        // rather than a ClassCastException.
        case  LAYOUT_ACHIEVEMENTREPORTITEM: {
          if ("layout/achievement_report_item_0".equals(tag)) {
            return new AchievementReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievement_report_item is invalid. Received: " + tag);
        }
        // Worked case: a view tagged layout/achievement_though_branch_activity_0, passed with its
        // own layout id, maps to 2 and gets AchievementThoughBranchActivityBindingImpl. The same
        // view passed with R.layout.achievement_through_branch_item maps to 3 and throws, because
        // its tag names a different layout.
        case  LAYOUT_ACHIEVEMENTTHOUGHBRANCHACTIVITY: {
          if ("layout/achievement_though_branch_activity_0".equals(tag)) {
            return new AchievementThoughBranchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievement_though_branch_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACHIEVEMENTTHROUGHBRANCHITEM: {
          if ("layout/achievement_through_branch_item_0".equals(tag)) {
            return new AchievementThroughBranchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for achievement_through_branch_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUTSUMMARY: {
          if ("layout/activity_checkout_summary_0".equals(tag)) {
            return new ActivityCheckoutSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELETEACCOUNTOTPVERIFICATION: {
          if ("layout/activity_delete_account_otp_verification_0".equals(tag)) {
            return new ActivityDeleteAccountOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account_otp_verification is invalid. Received: " + tag);
        }
        // The 6 case comes before 7 and 8, matching numeric value, although the fields were
        // declared 7, 8, 6.
        case  LAYOUT_ACTIVITYDIGIWORLDREFERRALDETAILS: {
          if ("layout/activity_digi_world_referral_details_0".equals(tag)) {
            return new ActivityDigiWorldReferralDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digi_world_referral_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGIWORLDEARNINGS: {
          if ("layout/activity_digiworld_earnings_0".equals(tag)) {
            return new ActivityDigiworldEarningsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digiworld_earnings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIGIWORLDPOTENTIALCALCULATOR: {
          if ("layout/activity_digiworld_potential_calculator_0".equals(tag)) {
            return new ActivityDigiworldPotentialCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digiworld_potential_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMAILSUPPORT: {
          if ("layout/activity_email_support_0".equals(tag)) {
            return new ActivityEmailSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_email_support is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINALACCOUNT: {
          if ("layout/activity_final_account_0".equals(tag)) {
            return new ActivityFinalAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_final_account is invalid. Received: " + tag);
        }
        // The tag literal must match the layout name character for character, including the
        // spelling inceative. A tag spelled any other way throws here, even for a view inflated
        // from this layout.
        case  LAYOUT_ACTIVITYINCEATIVESUMMARY: {
          if ("layout/activity_inceative_summary_0".equals(tag)) {
            return new ActivityInceativeSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inceative_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYEARNINGSDEATILS: {
          if ("layout/activity_my_earnings_deatils_0".equals(tag)) {
            return new ActivityMyEarningsDeatilsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_earnings_deatils is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFERDETAIL: {
          if ("layout/activity_offer_detail_0".equals(tag)) {
            return new ActivityOfferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_detail is invalid. Received: " + tag);
        }
        // The message names the expected layout and appends the received tag through string
        // concatenation, which calls toString on the tag object. This makes a mismatch readable in
        // a stack trace.
        case  LAYOUT_ACTIVITYOFFERMAIN: {
          if ("layout/activity_offer_main_0".equals(tag)) {
            return new ActivityOfferMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offer_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERCOMMISSION: {
          if ("layout/activity_partner_commission_0".equals(tag)) {
            return new ActivityPartnerCommissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_commission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNERCOMMISSIONDETAILS: {
          if ("layout/activity_partner_commission_details_0".equals(tag)) {
            return new ActivityPartnerCommissionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_commission_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTSUMMARY: {
          if ("layout/activity_payment_summary_0".equals(tag)) {
            return new ActivityPaymentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        // layout/activity_profile_0 and layout/activity_profile_new_0 are compared as whole
        // strings; equals does no prefix matching. A view of activity_profile_new, passed with the
        // activity_profile id, therefore lands in the case for 18 and throws.
        case  LAYOUT_ACTIVITYPROFILENEW: {
          if ("layout/activity_profile_new_0".equals(tag)) {
            return new ActivityProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTEREDCAPTAINDETAIL: {
          if ("layout/activity_registered_captain_detail_0".equals(tag)) {
            return new ActivityRegisteredCaptainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registered_captain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREWARDVOUCHERDETAIL: {
          if ("layout/activity_reward_voucher_detail_0".equals(tag)) {
            return new ActivityRewardVoucherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reward_voucher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPINMAIN: {
          if ("layout/activity_spin_main_0".equals(tag)) {
            return new ActivitySpinMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spin_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEMOBILENUMBEROTPVERIFICATION: {
          if ("layout/activity_update_mobile_number_otp_verification_0".equals(tag)) {
            return new ActivityUpdateMobileNumberOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_mobile_number_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Fragments, activities, list items and dialogs all take the same path. The mapper tells
        // them apart only by layout number and tag, not by what hosts the view.
        case  LAYOUT_BANKLISTWITHDRAWFRAGMENT: {
          if ("layout/bank_list_withdraw_fragment_0".equals(tag)) {
            return new BankListWithdrawFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bank_list_withdraw_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BANNERLAYOUT: {
          if ("layout/banner_layout_0".equals(tag)) {
            return new BannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BENEFITSLAYOUT: {
          if ("layout/benefits_layout_0".equals(tag)) {
            return new BenefitsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for benefits_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CLAIMEDACTIVITY: {
          if ("layout/claimed_activity_0".equals(tag)) {
            return new ClaimedActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for claimed_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMISSIONEARNEDDETAILSACTIVITY: {
          if ("layout/commission_earned_details_activity_0".equals(tag)) {
            return new CommissionEarnedDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commission_earned_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMISSIONEARNEDDETAILSITEM: {
          if ("layout/commission_earned_details_item_0".equals(tag)) {
            return new CommissionEarnedDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commission_earned_details_item is invalid. Received: " + tag);
        }
        // Each successful call constructs a new binding object for the given view. The mapper
        // keeps no reference to it, so every view passed in gets its own binding.
        case  LAYOUT_CONTACTITEM: {
          if ("layout/contact_item_0".equals(tag)) {
            return new ContactItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMPURCHASEDETAILSLIST: {
          if ("layout/custom_purchase_details_list_0".equals(tag)) {
            return new CustomPurchaseDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_purchase_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMROWCUSTOMERREFFERALEARNING: {
          if ("layout/custom_row_customer_refferal_earning_0".equals(tag)) {
            return new CustomRowCustomerRefferalEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_row_customer_refferal_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMROWCUSTOMERTRANSACTIONS: {
          if ("layout/custom_row_customer_transactions_0".equals(tag)) {
            return new CustomRowCustomerTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_row_customer_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMROWREFFERALEARNING: {
          if ("layout/custom_row_refferal_earning_0".equals(tag)) {
            return new CustomRowRefferalEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_row_refferal_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMROWREGISTEREDCUSTOMER: {
          if ("layout/custom_row_registered_customer_0".equals(tag)) {
            return new CustomRowRegisteredCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_row_registered_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIGIWORLDFRANCHISENEWDASHBOARD: {
          if ("layout/digi_world_franchise_new_dashboard_0".equals(tag)) {
            return new DigiWorldFranchiseNewDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for digi_world_franchise_new_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTVIEWACTIVITY: {
          if ("layout/document_view_activity_0".equals(tag)) {
            return new DocumentViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_view_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOCUMENTVIEWITEM: {
          if ("layout/document_view_item_0".equals(tag)) {
            return new DocumentViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for document_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DSHPACKAGESDISCOUNTPURCHASEACTIVITY: {
          if ("layout/dsh_packages_discount_purchase_activity_0".equals(tag)) {
            return new DshPackagesDiscountPurchaseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dsh_packages_discount_purchase_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DSHSELFREGISTRATIONACTIVITY: {
          if ("layout/dsh_self_registration_activity_0".equals(tag)) {
            return new DshSelfRegistrationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dsh_self_registration_activity is invalid. Received: " + tag);
        }
        // dsh_view_packages (42) and dsh_view_packages_item (43) have different tags, so a list
        // item view cannot be bound as the screen layout or the other way round.
        case  LAYOUT_DSHVIEWPACKAGES: {
          if ("layout/dsh_view_packages_0".equals(tag)) {
            return new DshViewPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dsh_view_packages is invalid. Received: " + tag);
        }
        case  LAYOUT_DSHVIEWPACKAGESITEM: {
          if ("layout/dsh_view_packages_item_0".equals(tag)) {
            return new DshViewPackagesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dsh_view_packages_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DSHWEBVIEWACTIVITY: {
          if ("layout/dsh_webview_activity_0".equals(tag)) {
            return new DshWebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dsh_webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNTHOUGHNETWORKCONTACTACTIVITY: {
          if ("layout/earn_though_network_contact_activity_0".equals(tag)) {
            return new EarnThoughNetworkContactActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earn_though_network_contact_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNTHROUGHNETWORKACTIVITY: {
          if ("layout/earn_through_network_activity_0".equals(tag)) {
            return new EarnThroughNetworkActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earn_through_network_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNINGSCALCULATORLAYOUT: {
          if ("layout/earnings_calculator_layout_0".equals(tag)) {
            return new EarningsCalculatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earnings_calculator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EARNINGSLAYOUT: {
          if ("layout/earnings_layout_0".equals(tag)) {
            return new EarningsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for earnings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITPERSONALDETAILSACTIVITY: {
          if ("layout/edit_personal_details_activity_0".equals(tag)) {
            return new EditPersonalDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_personal_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYVIEW: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
      }
      // Layouts after the first 50 are resolved by the helper below
      return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gave 0, that is, when layoutId is none of the 103 layouts
    // registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Second half of getDataBinder's dispatch. It receives the local number and the tag already
   * checked as non-null. Each case follows the same rule as the first switch: construct the
   * binding on an exact tag match, otherwise throw IllegalArgumentException naming the layout and
   * the received tag.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Numbers 51 to 103 each have a case here. For any value that came from the lookup table and
    // was not handled by getDataBinder's switch, this method therefore returns a binding or
    // throws.
    switch(localizedLayoutId) {
      case  LAYOUT_EXECUTIVECAPTAINSITEM: {
        if ("layout/executive_captains_item_0".equals(tag)) {
          return new ExecutiveCaptainsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for executive_captains_item is invalid. Received: " + tag);
      }
      // Worked example: getDataBinder(component, view, R.layout.fragment_home) arrives here with
      // 52. A view tagged layout/fragment_home_0 yields FragmentHomeBindingImpl, while a view
      // tagged layout/fragment_notification_0 throws with that tag in the message.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECRUITMENT: {
        if ("layout/fragment_recruitment_0".equals(tag)) {
          return new FragmentRecruitmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recruitment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERCOMMISSIONDETAILS: {
        if ("layout/item_partner_commission_details_0".equals(tag)) {
          return new ItemPartnerCommissionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_commission_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARTNERCOMMISSIONREPORT: {
        if ("layout/item_partner_commission_report_0".equals(tag)) {
          return new ItemPartnerCommissionReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_commission_report is invalid. Received: " + tag);
      }
      case  LAYOUT_KYCDETAILSLAYOUT: {
        if ("layout/kyc_details_layout_0".equals(tag)) {
          return new KycDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for kyc_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARTNERCOMMISSIONDETAIL: {
        if ("layout/layout_partner_commission_detail_0".equals(tag)) {
          return new LayoutPartnerCommissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_partner_commission_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LUCKYWHEELLAYOUT: {
        if ("layout/lucky_wheel_layout_0".equals(tag)) {
          return new LuckyWheelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lucky_wheel_layout is invalid. Received: " + tag);
      }
      // Worked path: R.layout.make_payment_activity looks up to 60, which has no case in
      // getDataBinder's own switch. That method calls this one with 60 and the tag, and a tag of
      // layout/make_payment_activity_0 yields MakePaymentActivityBindingImpl.
      case  LAYOUT_MAKEPAYMENTACTIVITY: {
        if ("layout/make_payment_activity_0".equals(tag)) {
          return new MakePaymentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for make_payment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDSHPARTNERS: {
        if ("layout/my_dsh_partners_0".equals(tag)) {
          return new MyDshPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_dsh_partners is invalid. Received: " + tag);
      }
      // my_team_item (62) and my_teams_activity (63) differ by one letter before the underscore.
      // Their tags, layout/my_team_item_0 and layout/my_teams_activity_0, are checked as whole
      // strings, so neither case accepts the other's view.
      case  LAYOUT_MYTEAMITEM: {
        if ("layout/my_team_item_0".equals(tag)) {
          return new MyTeamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_team_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTEAMSACTIVITY: {
        if ("layout/my_teams_activity_0".equals(tag)) {
          return new MyTeamsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_teams_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPARTNERDETAILSACTIVITY: {
        if ("layout/new_partner_details_activity_0".equals(tag)) {
          return new NewPartnerDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_partner_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPARTNERDOCUMENTACTIVITY: {
        if ("layout/new_partner_document_activity_0".equals(tag)) {
          return new NewPartnerDocumentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_partner_document_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDDSHPARTNER: {
        if ("layout/onboard_dsh_partner_0".equals(tag)) {
          return new OnboardDshPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboard_dsh_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ORITEMVIEW: {
        if ("layout/or_item_view_0".equals(tag)) {
          return new OrItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for or_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_OTPLOGINACTIVITY: {
        if ("layout/otp_login_activity_0".equals(tag)) {
          return new OtpLoginActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_login_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERDOCUMENTDETAILSACTIVITY: {
        if ("layout/partner_document_details_activity_0".equals(tag)) {
          return new PartnerDocumentDetailsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_document_details_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERDOCUMENTDETAILSITEM: {
        if ("layout/partner_document_details_item_0".equals(tag)) {
          return new PartnerDocumentDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_document_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERRECRUITMENTACTIVITY: {
        if ("layout/partner_recruitment_activity_0".equals(tag)) {
          return new PartnerRecruitmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_recruitment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTNERRECRUITMENTITEM: {
        if ("layout/partner_recruitment_item_0".equals(tag)) {
          return new PartnerRecruitmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_recruitment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGBILLITEM: {
        if ("layout/pending_bill_item_0".equals(tag)) {
          return new PendingBillItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_bill_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALDETAILSLAYOUT: {
        if ("layout/personal_details_layout_0".equals(tag)) {
          return new PersonalDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEADDRESSDETAILSLAYOUT: {
        if ("layout/profile_address_details_layout_0".equals(tag)) {
          return new ProfileAddressDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_address_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEKYCDETAILSLAYOUT: {
        if ("layout/profile_kyc_details_layout_0".equals(tag)) {
          return new ProfileKycDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_kyc_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEWALLETBALANCELAYOUT: {
        if ("layout/profile_wallet_balance_layout_0".equals(tag)) {
          return new ProfileWalletBalanceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_wallet_balance_layout is invalid. Received: " + tag);
      }
      // The tag keeps the underscore between re and submit, matching the layout name
      // re_submit_form_activity exactly. A tag written any other way throws.
      case  LAYOUT_RESUBMITFORMACTIVITY: {
        if ("layout/re_submit_form_activity_0".equals(tag)) {
          return new ReSubmitFormActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for re_submit_form_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERANDEARNLAYOUT: {
        if ("layout/refer_and_earn_layout_0".equals(tag)) {
          return new ReferAndEarnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refer_and_earn_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERCAPTAINLAYOUT: {
        if ("layout/refer_captain_layout_0".equals(tag)) {
          return new ReferCaptainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refer_captain_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALCOUNTITEM: {
        if ("layout/referral_count_item_0".equals(tag)) {
          return new ReferralCountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_count_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REFERRALCOUNTLAYOUT: {
        if ("layout/referral_count_layout_0".equals(tag)) {
          return new ReferralCountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_count_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTEREDCAPTAINITEM: {
        if ("layout/registered_captain_item_0".equals(tag)) {
          return new RegisteredCaptainItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registered_captain_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDACTIVITY: {
        if ("layout/reward_activity_0".equals(tag)) {
          return new RewardActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDINFOWEBACTIVITY: {
        if ("layout/reward_info_web_activity_0".equals(tag)) {
          return new RewardInfoWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_info_web_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDITEM: {
        if ("layout/reward_item_0".equals(tag)) {
          return new RewardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCRATCHCARDDIALOG: {
        if ("layout/scratch_card_dialog_0".equals(tag)) {
          return new ScratchCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scratch_card_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SENIORCAPTAINREGISTRATIONACTIVITY: {
        if ("layout/senior_captain_registration_activity_0".equals(tag)) {
          return new SeniorCaptainRegistrationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for senior_captain_registration_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERLAYOUT: {
        if ("layout/shimmer_layout_0".equals(tag)) {
          return new ShimmerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDEDIGIWORLD: {
        if ("layout/slide_digi_world_0".equals(tag)) {
          return new SlideDigiWorldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_digi_world is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDEONE: {
        if ("layout/slide_one_0".equals(tag)) {
          return new SlideOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slide_one is invalid. Received: " + tag);
      }
      case  LAYOUT_SPINWHEELACTIVITY: {
        if ("layout/spin_wheel_activity_0".equals(tag)) {
          return new SpinWheelActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spin_wheel_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMISSIONHISTORYACTIVITY: {
        if ("layout/submission_history_activity_0".equals(tag)) {
          return new SubmissionHistoryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_history_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMISSIONHISTORYITEM: {
        if ("layout/submission_history_item_0".equals(tag)) {
          return new SubmissionHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_history_item is invalid. Received: " + tag);
      }
      // A view tagged layout/toolbar_new_0 but passed with R.layout.toolbar reaches this case,
      // number 95, and throws, because the tag check requires the exact toolbar string.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARNEW: {
        if ("layout/toolbar_new_0".equals(tag)) {
          return new ToolbarNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPAPPBARLAYOUT: {
        if ("layout/top_app_bar_layout_0".equals(tag)) {
          return new TopAppBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_app_bar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPNAVPROFILELAYOUT: {
        if ("layout/top_nav_profile_layout_0".equals(tag)) {
          return new TopNavProfileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_nav_profile_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEPARTNERDOCUMENTACTIVITY: {
        if ("layout/update_partner_document_activity_0".equals(tag)) {
          return new UpdatePartnerDocumentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_partner_document_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADETOSENIORCAPTAINACTIVITY: {
        if ("layout/upgrade_to_senior_captain_activity_0".equals(tag)) {
          return new UpgradeToSeniorCaptainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_to_senior_captain_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_UPGRADETOSENIORCAPTAINDETAILACTIVITY: {
        if ("layout/upgrade_to_senior_captain_detail_activity_0".equals(tag)) {
          return new UpgradeToSeniorCaptainDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upgrade_to_senior_captain_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WALLETOTPVALIDATIONFRAGMENT: {
        if ("layout/wallet_otp_validation_fragment_0".equals(tag)) {
          return new WalletOtpValidationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_otp_validation_fragment is invalid. Received: " + tag);
      }
      // Highest case, 103. No number above it can come from the lookup table.
      case  LAYOUT_WITHDRAWMONEYFRAGMENT: {
        if ("layout/withdraw_money_fragment_0".equals(tag)) {
          return new WithdrawMoneyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for withdraw_money_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number that matches no case here, which the lookup table never produces,
    // since every value from 51 to 103 has a case.
    return null;
  }

  /**
   * Handles a layout whose root is made of several views, passed as an array. Null or empty arrays
   * return null. For a layout found in the lookup, the first view must carry a tag or
   * RuntimeException is thrown. Past that check the method returns null for every layout, as it
   * does for an unknown one, so no multi-root binding is ever constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is touched, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and zero test as the single-view method, so ids outside the table skip
    // the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: turns a tag such as layout/toolbar_0 into R.layout.toolbar through
   * InnerLayoutIdLookup. It returns 0 for a null tag or one not in the map, so 0 means not found
   * here, the same value getDataBinder treats as unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also avoids initializing InnerLayoutIdLookup, whose table is built only on
    // the first access to sKeys.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs the nested class's static initializer and fills all 103
    // entries. Later calls only hash the string and probe the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer throws
    // NullPointerException. For example, getLayoutId("toolbar") finds no key, since keys carry the
    // layout/ prefix and _0 suffix, and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives _all, 1 data, 2 model
   * and 3 view. Any other id, such as 4 or -1, gives null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any int is a valid argument. The SparseArray binary search simply misses on unknown ids, and
    // the method passes that null straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names further mappers to consult alongside this one. Here that is a list holding one instance
   * of the base adapters mapper, with both the list and the instance created anew on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names keyed by their int ids. As a nested static class, its static
   * block runs when sKeys is first accessed by convertBrIdToString, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Size hint 4 matches the four ids, 0 to 3, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids are dense from 0, so each name sits under the key equal to its id. The keys are put in
      // rising order, so each one lands at the end of the sorted key array.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      // model at 2 and view at 3 complete the table. An id that is not added here resolves to null
      // in convertBrIdToString.
      sKeys.put(2, "model");
      sKeys.put(3, "view");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the reverse of the tag test in getDataBinder. For
   * every entry, the key equals the literal that the matching switch case checks for that layout.
   * The map is filled on first use by getLayoutId, in the same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the 103 hint up to 128 buckets. With the default load factor of 0.75 the
     * threshold is 96, so the 103 puts below cause one resize to 256 buckets.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Keys carry the layout/ prefix and the _0 suffix, so a bare name like
      // achievement_report_item finds nothing and getLayoutId returns 0 for it.
      sKeys.put("layout/achievement_report_item_0", R.layout.achievement_report_item);
      sKeys.put("layout/achievement_though_branch_activity_0", R.layout.achievement_though_branch_activity);
      sKeys.put("layout/achievement_through_branch_item_0", R.layout.achievement_through_branch_item);
      sKeys.put("layout/activity_checkout_summary_0", R.layout.activity_checkout_summary);
      sKeys.put("layout/activity_delete_account_otp_verification_0", R.layout.activity_delete_account_otp_verification);
      // Worked lookup: getLayoutId("layout/activity_digi_world_referral_details_0") returns
      // R.layout.activity_digi_world_referral_details, and getDataBinder maps that id to local
      // number 6.
      sKeys.put("layout/activity_digi_world_referral_details_0", R.layout.activity_digi_world_referral_details);
      sKeys.put("layout/activity_digiworld_earnings_0", R.layout.activity_digiworld_earnings);
      sKeys.put("layout/activity_digiworld_potential_calculator_0", R.layout.activity_digiworld_potential_calculator);
      sKeys.put("layout/activity_email_support_0", R.layout.activity_email_support);
      sKeys.put("layout/activity_final_account_0", R.layout.activity_final_account);
      sKeys.put("layout/activity_inceative_summary_0", R.layout.activity_inceative_summary);
      sKeys.put("layout/activity_my_earnings_deatils_0", R.layout.activity_my_earnings_deatils);
      sKeys.put("layout/activity_offer_detail_0", R.layout.activity_offer_detail);
      sKeys.put("layout/activity_offer_main_0", R.layout.activity_offer_main);
      sKeys.put("layout/activity_partner_commission_0", R.layout.activity_partner_commission);
      sKeys.put("layout/activity_partner_commission_details_0", R.layout.activity_partner_commission_details);
      sKeys.put("layout/activity_payment_summary_0", R.layout.activity_payment_summary);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_profile_new_0", R.layout.activity_profile_new);
      sKeys.put("layout/activity_registered_captain_detail_0", R.layout.activity_registered_captain_detail);
      sKeys.put("layout/activity_reward_voucher_detail_0", R.layout.activity_reward_voucher_detail);
      sKeys.put("layout/activity_spin_main_0", R.layout.activity_spin_main);
      sKeys.put("layout/activity_update_mobile_number_otp_verification_0", R.layout.activity_update_mobile_number_otp_verification);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/bank_list_withdraw_fragment_0", R.layout.bank_list_withdraw_fragment);
      sKeys.put("layout/banner_layout_0", R.layout.banner_layout);
      sKeys.put("layout/benefits_layout_0", R.layout.benefits_layout);
      sKeys.put("layout/claimed_activity_0", R.layout.claimed_activity);
      sKeys.put("layout/commission_earned_details_activity_0", R.layout.commission_earned_details_activity);
      sKeys.put("layout/commission_earned_details_item_0", R.layout.commission_earned_details_item);
      sKeys.put("layout/contact_item_0", R.layout.contact_item);
      sKeys.put("layout/custom_purchase_details_list_0", R.layout.custom_purchase_details_list);
      sKeys.put("layout/custom_row_customer_refferal_earning_0", R.layout.custom_row_customer_refferal_earning);
      sKeys.put("layout/custom_row_customer_transactions_0", R.layout.custom_row_customer_transactions);
      sKeys.put("layout/custom_row_refferal_earning_0", R.layout.custom_row_refferal_earning);
      sKeys.put("layout/custom_row_registered_customer_0", R.layout.custom_row_registered_customer);
      sKeys.put("layout/digi_world_franchise_new_dashboard_0", R.layout.digi_world_franchise_new_dashboard);
      sKeys.put("layout/document_view_activity_0", R.layout.document_view_activity);
      sKeys.put("layout/document_view_item_0", R.layout.document_view_item);
      sKeys.put("layout/dsh_packages_discount_purchase_activity_0", R.layout.dsh_packages_discount_purchase_activity);
      sKeys.put("layout/dsh_self_registration_activity_0", R.layout.dsh_self_registration_activity);
      sKeys.put("layout/dsh_view_packages_0", R.layout.dsh_view_packages);
      sKeys.put("layout/dsh_view_packages_item_0", R.layout.dsh_view_packages_item);
      sKeys.put("layout/dsh_webview_activity_0", R.layout.dsh_webview_activity);
      sKeys.put("layout/earn_though_network_contact_activity_0", R.layout.earn_though_network_contact_activity);
      sKeys.put("layout/earn_through_network_activity_0", R.layout.earn_through_network_activity);
      sKeys.put("layout/earnings_calculator_layout_0", R.layout.earnings_calculator_layout);
      sKeys.put("layout/earnings_layout_0", R.layout.earnings_layout);
      sKeys.put("layout/edit_personal_details_activity_0", R.layout.edit_personal_details_activity);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/executive_captains_item_0", R.layout.executive_captains_item);
      // Together with the fragment_home entry in INTERNAL_LAYOUT_ID_LOOKUP, this entry takes a tag
      // to a resource id and then to a local number: layout/fragment_home_0 becomes
      // R.layout.fragment_home, which becomes 52.
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_recruitment_0", R.layout.fragment_recruitment);
      sKeys.put("layout/item_partner_commission_details_0", R.layout.item_partner_commission_details);
      sKeys.put("layout/item_partner_commission_report_0", R.layout.item_partner_commission_report);
      sKeys.put("layout/kyc_details_layout_0", R.layout.kyc_details_layout);
      sKeys.put("layout/layout_partner_commission_detail_0", R.layout.layout_partner_commission_detail);
      sKeys.put("layout/lucky_wheel_layout_0", R.layout.lucky_wheel_layout);
      sKeys.put("layout/make_payment_activity_0", R.layout.make_payment_activity);
      sKeys.put("layout/my_dsh_partners_0", R.layout.my_dsh_partners);
      sKeys.put("layout/my_team_item_0", R.layout.my_team_item);
      sKeys.put("layout/my_teams_activity_0", R.layout.my_teams_activity);
      sKeys.put("layout/new_partner_details_activity_0", R.layout.new_partner_details_activity);
      sKeys.put("layout/new_partner_document_activity_0", R.layout.new_partner_document_activity);
      sKeys.put("layout/onboard_dsh_partner_0", R.layout.onboard_dsh_partner);
      sKeys.put("layout/or_item_view_0", R.layout.or_item_view);
      sKeys.put("layout/otp_login_activity_0", R.layout.otp_login_activity);
      sKeys.put("layout/partner_document_details_activity_0", R.layout.partner_document_details_activity);
      sKeys.put("layout/partner_document_details_item_0", R.layout.partner_document_details_item);
      sKeys.put("layout/partner_recruitment_activity_0", R.layout.partner_recruitment_activity);
      sKeys.put("layout/partner_recruitment_item_0", R.layout.partner_recruitment_item);
      sKeys.put("layout/pending_bill_item_0", R.layout.pending_bill_item);
      sKeys.put("layout/personal_details_layout_0", R.layout.personal_details_layout);
      sKeys.put("layout/profile_address_details_layout_0", R.layout.profile_address_details_layout);
      sKeys.put("layout/profile_kyc_details_layout_0", R.layout.profile_kyc_details_layout);
      sKeys.put("layout/profile_wallet_balance_layout_0", R.layout.profile_wallet_balance_layout);
      sKeys.put("layout/re_submit_form_activity_0", R.layout.re_submit_form_activity);
      sKeys.put("layout/refer_and_earn_layout_0", R.layout.refer_and_earn_layout);
      sKeys.put("layout/refer_captain_layout_0", R.layout.refer_captain_layout);
      sKeys.put("layout/referral_count_item_0", R.layout.referral_count_item);
      sKeys.put("layout/referral_count_layout_0", R.layout.referral_count_layout);
      sKeys.put("layout/registered_captain_item_0", R.layout.registered_captain_item);
      sKeys.put("layout/reward_activity_0", R.layout.reward_activity);
      sKeys.put("layout/reward_info_web_activity_0", R.layout.reward_info_web_activity);
      sKeys.put("layout/reward_item_0", R.layout.reward_item);
      sKeys.put("layout/scratch_card_dialog_0", R.layout.scratch_card_dialog);
      sKeys.put("layout/senior_captain_registration_activity_0", R.layout.senior_captain_registration_activity);
      sKeys.put("layout/shimmer_layout_0", R.layout.shimmer_layout);
      sKeys.put("layout/slide_digi_world_0", R.layout.slide_digi_world);
      sKeys.put("layout/slide_one_0", R.layout.slide_one);
      sKeys.put("layout/spin_wheel_activity_0", R.layout.spin_wheel_activity);
      sKeys.put("layout/submission_history_activity_0", R.layout.submission_history_activity);
      sKeys.put("layout/submission_history_item_0", R.layout.submission_history_item);
      // toolbar and toolbar_new have distinct keys. A put with a repeated key would overwrite the
      // earlier value, so every tag string in this block must be unique for the map to hold all
      // 103 entries.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/toolbar_new_0", R.layout.toolbar_new);
      sKeys.put("layout/top_app_bar_layout_0", R.layout.top_app_bar_layout);
      sKeys.put("layout/top_nav_profile_layout_0", R.layout.top_nav_profile_layout);
      sKeys.put("layout/update_partner_document_activity_0", R.layout.update_partner_document_activity);
      sKeys.put("layout/upgrade_to_senior_captain_activity_0", R.layout.upgrade_to_senior_captain_activity);
      sKeys.put("layout/upgrade_to_senior_captain_detail_activity_0", R.layout.upgrade_to_senior_captain_detail_activity);
      sKeys.put("layout/wallet_otp_validation_fragment_0", R.layout.wallet_otp_validation_fragment);
      // Last entry. The block mirrors the 103 puts of INTERNAL_LAYOUT_ID_LOOKUP one for one. A
      // layout added to one table but not the other makes getLayoutId and getDataBinder disagree
      // about it.
      sKeys.put("layout/withdraw_money_fragment_0", R.layout.withdraw_money_fragment);
    }
  }
}
