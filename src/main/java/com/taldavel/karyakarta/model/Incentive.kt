package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * One incentive line of a recruitment month: rate x count = value.
 */
data class Incentive(
    @SerializedName("conversion_rate") var conversionRate: Int?,
    @SerializedName("conversion_count") var conversionCount: Int?,
    @SerializedName("conversion_value") var conversionValue: String?
)
