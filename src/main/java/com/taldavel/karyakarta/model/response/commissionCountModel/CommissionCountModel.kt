package com.taldavel.karyakarta.model.response.commissionCountModel

import com.google.gson.annotations.SerializedName as c_2

/**
 * Referral stats of a user (v3/referral-stats): commission earned today, this month and this year,
 * and how many customers, partners and captains were referred.
 */
data class CommissionCountModel(
    @c_2("data") val data: Data
) {
    data class Data(
        @c_2("commission_earned") val commissionEarned: CommissionEarned,
        @c_2("referred_customer") val referredCustomer: Int?,
        @c_2("referred_partner") val referredPartner: Int?,
        @c_2("referred_captain") val referredCaptain: ReferredCaptain?
    )

    data class CommissionEarned(
        @c_2("td") val td: String?,
        @c_2("mtd") val mtd: String?,
        @c_2("ytd") val ytd: String?,
        @c_2("commission_enabled") val commission_enabled: Boolean?
    )

    data class ReferredCaptain(
        @c_2("crown") val crown: Int?,
        @c_2("senior") val senior: Int?,
        @c_2("digi_world") val digiWorld: Int?
    )
}
