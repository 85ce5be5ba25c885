package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Monetary fields (totals, TDS value, settled and unsettled amounts) are strings, so they must be
 * parsed before arithmetic. Only settled is non-nullable.
 */
data class ReqDetails(
    @field:JsonKey("date")
    var date: String?,
    @field:JsonKey("date_string")
    var dateString: String?,
    @field:JsonKey("final_total")
    var finalTotal: String?,
    @field:JsonKey("incentives")
    var incentives: List<Incentive>?,
    @field:JsonKey("settled")
    var settled: Boolean,
    @field:JsonKey("tds_percentage")
    var tdsPercentage: Int?,
    @field:JsonKey("tds_value")
    var tdsValue: String?,
    @field:JsonKey("total")
    var total: String?,
    @field:JsonKey("settled_amount")
    var settled_amount: String?,
    @field:JsonKey("unsettled_amount")
    var unsettled_amount: String?,

)
