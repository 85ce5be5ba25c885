/*
 * Holds one settlement record that Gson parses from JSON. Each property is bound to its snake_case
 * key through SerializedName on the backing field.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Money values arrive as strings, and only settled is non-nullable, so callers must null-check the
 * rest before use.
 */
data class ReqDetails(
    @field:SerializedName("date")
    var date: String?,
    @field:SerializedName("date_string")
    var dateString: String?,
    @field:SerializedName("final_total")
    var finalTotal: String?,
    @field:SerializedName("incentives")
    var incentives: List<Incentive>?,
    @field:SerializedName("settled")
    var settled: Boolean,
    @field:SerializedName("tds_percentage")
    var tdsPercentage: Int?,
    @field:SerializedName("tds_value")
    var tdsValue: String?,
    @field:SerializedName("total")
    var total: String?,
    @field:SerializedName("settled_amount")
    var settled_amount: String?,
    @field:SerializedName("unsettled_amount")
    var unsettled_amount: String?,

)
