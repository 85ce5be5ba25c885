package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Earnings stay strings and default to null when a value is absent.
 */
data class DigiWorldEarning(
    @field:c_2("total")
    var total: String? = null,
    @field:c_2("ytd")
    var ytd: String? = null,
    @field:c_2("mtd")
    var mtd: String? = null,
    @field:c_2("today")
    var today: String? = null

) : Serializable
