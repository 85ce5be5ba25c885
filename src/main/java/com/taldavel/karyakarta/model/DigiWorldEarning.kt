/*
 * Earnings summary under four JSON keys, all nullable strings rather than numbers.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so an instance can be built with no arguments and filled later.
 */
data class DigiWorldEarning(
    @field:SerializedName("total")
    var total: String? = null,
    @field:SerializedName("ytd")
    var ytd: String? = null,
    @field:SerializedName("mtd")
    var mtd: String? = null,
    @field:SerializedName("today")
    var today: String? = null

) : Serializable
