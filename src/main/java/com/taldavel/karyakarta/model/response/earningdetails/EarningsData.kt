/*
 * One earnings entry as Gson reads it from JSON; every field is nullable, so an absent key leaves
 * null.
 */
package com.taldavel.karyakarta.model.response.earningdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EarningsData (

    @SerializedName("id") var id: Int? = null,
    @SerializedName("settled_at") var settledAt: String? = null,
    @SerializedName("commission_amount") var commissionAmount: Double? = null,
    @SerializedName("actual_earnings_amount") var actualEarningsAmount: Double? = null,
    @SerializedName("tds_rate") var tdsRate: Double? = null,
    @SerializedName("tds_amount") var tdsAmount: Double? = null,
    @SerializedName("invoice_amount") var invoiceAmount: String? = null,
    @SerializedName("display_date") var displayDate: String? = null,
    @SerializedName("invoice_number") var invoiceNumber: String? = null,
    @SerializedName("date") var date: String? = null

) : Serializable
