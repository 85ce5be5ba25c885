/*
 * Holds one earning entry from JSON, keeping amount as a String alongside month, m and y.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable vars, so parsed values can be changed later.
 */
data class MonthlyEarning(

    @SerializedName("amount") var amount: String?,
    @SerializedName("m")      var m: Int?,
    @SerializedName("month")  var month: String?,
    @SerializedName("y")      var y: Int?
)
