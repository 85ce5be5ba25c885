package com.taldavel.karyakarta.model.response.commissiondetails

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * A partner's earnings in a month. Serializable, because it goes to the details screen as the
 * "partner_details" extra.
 */
data class PartnerData(
    @c_2("partner_id") val partnerId: Int?,
    @c_2("name") val name: String?,
    @c_2("earnings") val earnings: String?,
    @c_2("partner_code") val partnerCode: String?,
    @c_2("business_mobile") val businessMobile: String?
) : Serializable
