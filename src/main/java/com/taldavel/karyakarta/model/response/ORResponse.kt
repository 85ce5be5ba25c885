/*
 * Holds a JSON reply that lists commission entries. Amounts, TDS rate and TDS amount are kept as
 * strings, and every field is nullable.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

class ORResponse {

    @SerializedName("data")
    var data: List<ORResponseData>? = null

    @SerializedName("success")
    var success: Boolean? = null

    class ORResponseData {
        @SerializedName("commission_date")
        var commissionDate: String? = null

        @SerializedName("payable_commission_amount")
        var payableCommissionAmount: String? = null

        @SerializedName("tds_rate")
        var tdsRate: String? = null

        @SerializedName("tds_amount")
        var tdsAmount: String? = null

        /**
         * Typed Any, so Gson stores whatever JSON value arrives here, whether a string, a number
         * or null.
         */
        @SerializedName("credited_at")
        var creditedAt: Any? = null
    }
}
