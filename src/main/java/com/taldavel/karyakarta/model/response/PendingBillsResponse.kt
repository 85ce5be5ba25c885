package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null; check each before use.
 */
data class PendingBillsResponse(
    @c_2("status") @a_2 var status: Boolean? = null,
    @c_2("message") @a_2 var message: String? = null,
    @c_2("data") @a_2 var `data`: Dataa? = null,
    @c_2("errors") @a_2 var errors: List<Any>? = null
)
