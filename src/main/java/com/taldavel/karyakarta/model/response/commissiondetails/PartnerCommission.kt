package com.taldavel.karyakarta.model.response.commissiondetails

import com.google.gson.annotations.SerializedName as c_2

/**
 * One page of a month's earnings per partner (v2/earnings-partner/{month}/{year}).
 */
data class PartnerCommission(
    @c_2("data") val data: Data?
) {
    data class Data(
        @c_2("partner_data") val partnerData: List<PartnerData>?
    )
}
