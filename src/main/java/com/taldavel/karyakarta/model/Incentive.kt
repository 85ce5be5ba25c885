package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * One incentive line of a recruitment month: rate x count = value.
 */
data class Incentive(
    @c_2("conversion_rate") var conversionRate: Int?,
    @c_2("conversion_count") var conversionCount: Int?,
    @c_2("conversion_value") var conversionValue: String?
)
