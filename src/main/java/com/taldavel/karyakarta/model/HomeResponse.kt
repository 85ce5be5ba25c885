package com.taldavel.karyakarta.model

import com.taldavel.karyakarta.model.response.home.BdeData
import java.io.Serializable
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Because the class implements Serializable, every property type it holds must be serializable
 * too: BannerModel, DshPlan, OrEarning, PartnerEarnings, SeniorCaptainProgress, ReferrerDetails,
 * BdeData, BdeManagerInfo, SeniorBdeInfo, Popup and DigiWorldEarning, plus the ArrayList and List
 * holding them. If any one of them is not, writing this object throws NotSerializableException. As
 * a data class, equals, hashCode, toString and copy cover every constructor property, so adding a
 * field changes equality between instances. Only dshPlan, orEarnings, is_kyc_verified, is_bde,
 * is_bde_manager and bde_data are non-null with no default, so they must be supplied whenever the
 * constructor is called from Kotlin. The trailing properties default to null, except
 * wallet_balance, which defaults to 0.0. Amounts such as earnings, charges and incentives are held
 * as nullable strings, so they need to be parsed before any arithmetic or comparison.
 */
data class HomeResponse(
    @c_2("approved_partners")
    var approvedPartners: String?,
    @c_2("banner")
    var banner: ArrayList<BannerModel>?,
    @c_2("collected_charges_partner")
    var collectedChargesPartner: String?,
    @c_2("earning_current")
    var earningCurrent: String?,
    @c_2("earning_previous")
    var earningPrevious: String?,
    @c_2("has_agree")
    var hasAgree: Int?,
    @c_2("last_collection_date_partner")
    var lastCollectionDatePartner: String?,
    @c_2("last_paid_date_branch")
    var lastPaidDateBranch: String?,
    @c_2("pending_charges_branch")
    var pendingChargesBranch: String?,
    @c_2("pending_charges_partner")
    var pendingChargesPartner: String?,
    @c_2("pending_charges_partner_mtd")
    var pendingChargesPartnerMtd: String?,
    @c_2("pending_charges_partner_today")
    var pendingChargesPartnerToday: String?,
    @c_2("pending_charges_partner_ytd")
    var pendingChargesPartnerYtd: String?,
    @c_2("profile_percentage")
    var profilePercentage: Double?,
    @c_2("total_partners")
    var totalPartners: Int?,
    @c_2("unread_notification_count")
    var unreadNotificationCount: Int?,
    @c_2("earning_percentage")
    var earning_percentage: String?,
    @c_2("incentive_settled")
    var incentiveSettled: String?,
    @c_2("incentive_pending")
    var incentivePending: String?,
    @c_2("incentive_total")
    var incentiveTotal: String?,
    @c_2("bank_account_verified")
    var bankAccountVerified: Boolean?,
    @c_2("settlement_held")
    var settlementHeld: Int?,
    @c_2("is_DEO_enable")
    var is_DEO_enable: Int?,
    @c_2("dsh_user_count")
    var dsh_user_count: Int?,
    @c_2("senior_captain_count")
    var senior_captain_count: Int?,
    @c_2("crown_captain_count")
    var crown_captain_count: Int?,
    @c_2("dsh_customer_count")
    var dsh_customer_count: Int?,
    @c_2("dsh_referral_earnings")
    var dsh_referral_earnings: String?,
    @c_2("dsh_referral_earnings_today")
    var dsh_referral_earnings_today: String?,
    @c_2("dsh_referral_earnings_mtd")
    var dsh_referral_earnings_mtd: String?,
    @c_2("dsh_referral_earnings_ytd")
    var dsh_referral_earnings_ytd: String?,
    @c_2("customer_referral_earnings")
    var customer_referral_earnings: String?,
    @c_2("customer_referral_earnings_provisional")
    var customer_referral_earnings_provisional: String?,
    @c_2("customer_referral_earnings_today")
    var customer_referral_earnings_today: String?,
    @c_2("customer_referral_earnings_mtd")
    var customer_referral_earnings_mtd: String?,
    @c_2("customer_referral_earnings_ytd")
    var customer_referral_earnings_ytd: String?,
    @c_2("is_dsh_user")
    var is_dsh_user: Boolean?,
    @c_2("is_upgradable_further")
    var is_upgradable_further: Boolean?,
    @c_2("dsh_plan")
    var dshPlan: DshPlan,
    @c_2("is_free")
    var is_free: Boolean?,
    @c_2("dsh_tnc_accepted")
    var dsh_tnc_accepted: Boolean?,
    @c_2("is_parabanking_user")
    var is_parabanking_user: Boolean?,
    @c_2("customer_referral_link")
    var customer_referral_link: String?,
    @c_2("captain_referral_link")
    var captain_referral_link: String?,
    @c_2("partner_referral_link")
    var partner_referral_link: String?,
    @c_2("partner_earnings")
    var partnerEarnings: PartnerEarnings?,
    @c_2("or_earnings")
    var orEarnings:List<OrEarning>,
    @c_2("senior_captain_progress")
    var seniorCaptainProgress: SeniorCaptainProgress?,
    @c_2("is_senior_captain")
    var is_senior_captain: Boolean?,
    @c_2("should_proceed_to_payment")
    var should_proceed_to_payment: Boolean?,
    @c_2("purchasable_plan_id")
    var purchasable_plan_id: Int?,
    @c_2("employee_code")
    var employee_code: String?,
    @c_2("purchasable_plan_amount")
    var purchasable_plan_amount: String?,
    @c_2("is_kyc_verifed")
        val is_kyc_verified: Int,
    @c_2("referrer_details")
    val referrerDetails: ReferrerDetails?,
    @c_2("total_crown_referred")
    var total_crown_referred: Int?,
    @c_2("total_crown_captain_user_can_refer")
    var total_crown_captain_user_can_refer: Int?,
    @c_2("is_bde")
    var is_bde: Boolean,
    @c_2("is_bde_manager")
    var is_bde_manager: Boolean,
    @c_2("bde_data")
    var bde_data: BdeData,
    @c_2("bde_manager_info")
    var bde_manager_info: BdeManagerInfo?,
    @c_2("senior_bde_info")
    var senior_bde_info: SeniorBdeInfo?,
    @a_2
    @c_2("is_senior_bde")
    var is_senior_bde: Boolean? = null,

    @a_2
    @c_2("popup")
    var popup: Popup? = null,

    val wallet_balance: Double = 0.0,

    @c_2("is_digi_world")
    var isDigiWorld: Boolean? = null,

    @c_2("captainRegistration")
    var captainRegistration: String? = null,

    @c_2("digi_world_earning")
    var digiWorldEarning: DigiWorldEarning? = null,

    @c_2("digi_world_captain_count")
    var digiWorldCaptainCount: String? = null,

    @c_2("invoice_url")
    var invoiceUrl: String? = null,
):Serializable{
}
