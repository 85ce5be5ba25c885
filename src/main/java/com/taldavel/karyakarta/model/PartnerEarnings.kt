/*
 * Holds a partner's earnings totals: overall, year to date, month to date and today. Gson reads
 * them from JSON, and each is kept as a nullable string, so a missing key stays null. Serializable
 * allows Java serialization of the whole object.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class PartnerEarnings(
        @Expose
        @SerializedName("total_partner_earnings") var totalPartnerEarnings: String? = null,

        @Expose
        @SerializedName("partner_earnings_ytd") var partnerEarningsYtd: String? = null,

        @Expose
        @SerializedName("partner_earnings_mtd") var partnerEarningsMtd: String? = null,

        @Expose
        @SerializedName("partner_earnings_today") var partnerEarningsToday: String? = null


): Serializable {

}
