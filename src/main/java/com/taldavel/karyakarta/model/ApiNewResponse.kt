package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * dataObj has no default value, and errors is a list of untyped elements.
 */
data class ApiNewResponse(
    val status: Boolean,
    val message: String,
    @c_2("data")
    val dataObj: DataObj,
    val errors: List<Any>


)
