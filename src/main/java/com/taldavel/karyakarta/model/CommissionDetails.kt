package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Only partnerServiceCharge is numeric; the other amounts are strings, and all default to null.
 */
data class CommissionDetails(
    @c_2("customer_transaction")
    val customerTransaction: String? = null,
    @c_2("partner_service_charge")
    val partnerServiceCharge: Int? = null,
    @c_2("senior_captain_referral")
    val seniorCaptainReferral: String? = null,
    @c_2("overriding_commission")
    val overridingCommision: String? = null,
) : Serializable
