/*
 * Describes one commission entry with a date, a transaction count and an amount. The date and
 * commission arrive as strings, so readers must parse them before doing date or number work.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerReferralData(
    @Expose
    @SerializedName("commission_date")
    var commissionDate: String? = null,

    @Expose
    @SerializedName("transaction_count")
    var transactionCount: Int? = null,

    @Expose
    @SerializedName("commission")
    var commission: String? = null
)
