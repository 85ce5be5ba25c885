/*
 * Gson wrapper for one page: the partner list sits inside data, and either level may be null when
 * the reply omits it.
 */
package com.taldavel.karyakarta.model.response.commissiondetails

import com.google.gson.annotations.SerializedName

/**
 * One page of a month's earnings per partner (v2/earnings-partner/{month}/{year}).
 */
data class PartnerCommission(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("partner_data") val partnerData: List<PartnerData>?
    )
}
