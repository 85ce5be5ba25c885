/*
 * Holds four commission figures read by Gson from their JSON keys. Only partner_service_charge is
 * an Int; the others are strings. Null defaults allow a no-arg constructor.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommissionDetails(
    @SerializedName("customer_transaction")
    val customerTransaction: String? = null,
    @SerializedName("partner_service_charge")
    val partnerServiceCharge: Int? = null,
    @SerializedName("senior_captain_referral")
    val seniorCaptainReferral: String? = null,
    @SerializedName("overriding_commission")
    val overridingCommision: String? = null,
) : Serializable
