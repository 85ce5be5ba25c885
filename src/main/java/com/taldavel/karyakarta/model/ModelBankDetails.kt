package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All four fields are non-null without defaults; errors may hold elements of any type.
 */
data class ModelBankDetails(
    @c_2("data")    val data: DataBankDetails,
    @c_2("errors")  val errors: List<Any>,
    @c_2("message") val message: String,
    @c_2("status")  val status: Boolean
)
