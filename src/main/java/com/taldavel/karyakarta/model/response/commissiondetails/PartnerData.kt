package com.taldavel.karyakarta.model.response.commissiondetails

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * A partner's earnings in a month. Serializable, because it goes to the details screen as the
 * "partner_details" extra.
 */
data class PartnerData(
    @SerializedName("partner_id") val partnerId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("earnings") val earnings: String?,
    @SerializedName("partner_code") val partnerCode: String?,
    @SerializedName("business_mobile") val businessMobile: String?
) : Serializable
