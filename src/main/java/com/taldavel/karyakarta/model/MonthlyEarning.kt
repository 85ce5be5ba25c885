package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Amount is a String, not a number; every field is nullable and mutable.
 */
data class MonthlyEarning(

    @c_2("amount") var amount: String?,
    @c_2("m")      var m: Int?,
    @c_2("month")  var month: String?,
    @c_2("y")      var y: Int?
)
