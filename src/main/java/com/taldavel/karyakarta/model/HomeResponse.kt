/*
 * Holds one JSON payload decoded by Gson: partner and captain counts, charge, earning and
 * incentive amounts, referral links, role and plan flags, and nested objects such as banners,
 * plan, earnings and referrer details. Each property is bound to its JSON key by @SerializedName,
 * so the Kotlin name can change freely but the annotation string must match the key sent. Most
 * amounts and dates stay as String, kept in the text form they arrive in, while counts are Int and
 * flags are Boolean or Int. The class only carries data; it has no logic and no call order.
 */
package com.taldavel.karyakarta.model

import com.taldavel.karyakarta.model.response.home.BdeData
import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class by reflection, and since not every parameter has a default there is no
 * no-argument constructor, so Gson allocates the object without running the constructor; Kotlin's
 * non-null checks and default values are then not applied, and a key absent from the JSON leaves
 * the field at the JVM zero value, which is null even for dshPlan, orEarnings or bde_data.
 * wallet_balance has no annotation and binds to the key "wallet_balance"; is_kyc_verified reads
 * the key spelled "is_kyc_verifed". Java serialization through Serializable succeeds only if every
 * nested type is Serializable as well.
 */
data class HomeResponse(
    @SerializedName("approved_partners")
    var approvedPartners: String?,
    @SerializedName("banner")
    var banner: ArrayList<BannerModel>?,
    @SerializedName("collected_charges_partner")
    var collectedChargesPartner: String?,
    @SerializedName("earning_current")
    var earningCurrent: String?,
    @SerializedName("earning_previous")
    var earningPrevious: String?,
    @SerializedName("has_agree")
    var hasAgree: Int?,
    @SerializedName("last_collection_date_partner")
    var lastCollectionDatePartner: String?,
    @SerializedName("last_paid_date_branch")
    var lastPaidDateBranch: String?,
    @SerializedName("pending_charges_branch")
    var pendingChargesBranch: String?,
    @SerializedName("pending_charges_partner")
    var pendingChargesPartner: String?,
    @SerializedName("pending_charges_partner_mtd")
    var pendingChargesPartnerMtd: String?,
    @SerializedName("pending_charges_partner_today")
    var pendingChargesPartnerToday: String?,
    @SerializedName("pending_charges_partner_ytd")
    var pendingChargesPartnerYtd: String?,
    @SerializedName("profile_percentage")
    var profilePercentage: Double?,
    @SerializedName("total_partners")
    var totalPartners: Int?,
    @SerializedName("unread_notification_count")
    var unreadNotificationCount: Int?,
    @SerializedName("earning_percentage")
    var earning_percentage: String?,
    @SerializedName("incentive_settled")
    var incentiveSettled: String?,
    @SerializedName("incentive_pending")
    var incentivePending: String?,
    @SerializedName("incentive_total")
    var incentiveTotal: String?,
    @SerializedName("bank_account_verified")
    var bankAccountVerified: Boolean?,
    @SerializedName("settlement_held")
    var settlementHeld: Int?,
    @SerializedName("is_DEO_enable")
    var is_DEO_enable: Int?,
    @SerializedName("dsh_user_count")
    var dsh_user_count: Int?,
    @SerializedName("senior_captain_count")
    var senior_captain_count: Int?,
    @SerializedName("crown_captain_count")
    var crown_captain_count: Int?,
    @SerializedName("dsh_customer_count")
    var dsh_customer_count: Int?,
    @SerializedName("dsh_referral_earnings")
    var dsh_referral_earnings: String?,
    @SerializedName("dsh_referral_earnings_today")
    var dsh_referral_earnings_today: String?,
    @SerializedName("dsh_referral_earnings_mtd")
    var dsh_referral_earnings_mtd: String?,
    @SerializedName("dsh_referral_earnings_ytd")
    var dsh_referral_earnings_ytd: String?,
    @SerializedName("customer_referral_earnings")
    var customer_referral_earnings: String?,
    @SerializedName("customer_referral_earnings_provisional")
    var customer_referral_earnings_provisional: String?,
    @SerializedName("customer_referral_earnings_today")
    var customer_referral_earnings_today: String?,
    @SerializedName("customer_referral_earnings_mtd")
    var customer_referral_earnings_mtd: String?,
    @SerializedName("customer_referral_earnings_ytd")
    var customer_referral_earnings_ytd: String?,
    @SerializedName("is_dsh_user")
    var is_dsh_user: Boolean?,
    @SerializedName("is_upgradable_further")
    var is_upgradable_further: Boolean?,
    @SerializedName("dsh_plan")
    var dshPlan: DshPlan,
    @SerializedName("is_free")
    var is_free: Boolean?,
    @SerializedName("dsh_tnc_accepted")
    var dsh_tnc_accepted: Boolean?,
    @SerializedName("is_parabanking_user")
    var is_parabanking_user: Boolean?,
    @SerializedName("customer_referral_link")
    var customer_referral_link: String?,
    @SerializedName("captain_referral_link")
    var captain_referral_link: String?,
    @SerializedName("partner_referral_link")
    var partner_referral_link: String?,
    @SerializedName("partner_earnings")
    var partnerEarnings: PartnerEarnings?,
    @SerializedName("or_earnings")
    var orEarnings:List<OrEarning>,
    @SerializedName("senior_captain_progress")
    var seniorCaptainProgress: SeniorCaptainProgress?,
    @SerializedName("is_senior_captain")
    var is_senior_captain: Boolean?,
    @SerializedName("should_proceed_to_payment")
    var should_proceed_to_payment: Boolean?,
    @SerializedName("purchasable_plan_id")
    var purchasable_plan_id: Int?,
    @SerializedName("employee_code")
    var employee_code: String?,
    @SerializedName("purchasable_plan_amount")
    var purchasable_plan_amount: String?,
    @SerializedName("is_kyc_verifed")
        val is_kyc_verified: Int,
    @SerializedName("referrer_details")
    val referrerDetails: ReferrerDetails?,
    @SerializedName("total_crown_referred")
    var total_crown_referred: Int?,
    @SerializedName("total_crown_captain_user_can_refer")
    var total_crown_captain_user_can_refer: Int?,
    @SerializedName("is_bde")
    var is_bde: Boolean,
    @SerializedName("is_bde_manager")
    var is_bde_manager: Boolean,
    @SerializedName("bde_data")
    var bde_data: BdeData,
    @SerializedName("bde_manager_info")
    var bde_manager_info: BdeManagerInfo?,
    @SerializedName("senior_bde_info")
    var senior_bde_info: SeniorBdeInfo?,
    @Expose
    @SerializedName("is_senior_bde")
    var is_senior_bde: Boolean? = null,

    @Expose
    @SerializedName("popup")
    var popup: Popup? = null,

    val wallet_balance: Double = 0.0,

    @SerializedName("is_digi_world")
    var isDigiWorld: Boolean? = null,

    @SerializedName("captainRegistration")
    var captainRegistration: String? = null,

    @SerializedName("digi_world_earning")
    var digiWorldEarning: DigiWorldEarning? = null,

    @SerializedName("digi_world_captain_count")
    var digiWorldCaptainCount: String? = null,

    @SerializedName("invoice_url")
    var invoiceUrl: String? = null,
):Serializable{
}
