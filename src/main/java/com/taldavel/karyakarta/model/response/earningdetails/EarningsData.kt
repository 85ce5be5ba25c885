package com.taldavel.karyakarta.model.response.earningdetails

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field may be null; invoiceAmount is a String, unlike the Double amounts, so parse it
 * before arithmetic.
 */
data class EarningsData (

    @c_2("id") var id: Int? = null,
    @c_2("settled_at") var settledAt: String? = null,
    @c_2("commission_amount") var commissionAmount: Double? = null,
    @c_2("actual_earnings_amount") var actualEarningsAmount: Double? = null,
    @c_2("tds_rate") var tdsRate: Double? = null,
    @c_2("tds_amount") var tdsAmount: Double? = null,
    @c_2("invoice_amount") var invoiceAmount: String? = null,
    @c_2("display_date") var displayDate: String? = null,
    @c_2("invoice_number") var invoiceNumber: String? = null,
    @c_2("date") var date: String? = null

)
