/*
 * Gson model of the referral-stats reply: the outer object holds one Data, which groups the
 * commission amounts in CommissionEarned and the captain referrals in ReferredCaptain, next to the
 * plain customer and partner counts.
 */
package com.taldavel.karyakarta.model.response.commissionCountModel

import com.google.gson.annotations.SerializedName

/**
 * Referral stats of a user (v3/referral-stats): commission earned today, this month and this year,
 * and how many customers, partners and captains were referred.
 */
data class CommissionCountModel(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("commission_earned") val commissionEarned: CommissionEarned,
        @SerializedName("referred_customer") val referredCustomer: Int?,
        @SerializedName("referred_partner") val referredPartner: Int?,
        @SerializedName("referred_captain") val referredCaptain: ReferredCaptain?
    )

    /**
     * td, mtd and ytd arrive as strings and are kept as sent; commission_enabled keeps its
     * snake-case Kotlin name.
     */
    data class CommissionEarned(
        @SerializedName("td") val td: String?,
        @SerializedName("mtd") val mtd: String?,
        @SerializedName("ytd") val ytd: String?,
        @SerializedName("commission_enabled") val commission_enabled: Boolean?
    )

    data class ReferredCaptain(
        @SerializedName("crown") val crown: Int?,
        @SerializedName("senior") val senior: Int?,
        @SerializedName("digi_world") val digiWorld: Int?
    )
}
