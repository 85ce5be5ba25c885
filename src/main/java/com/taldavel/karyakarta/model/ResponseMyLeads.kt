package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Generic reply of the lead and gallery actions (accept, reject, convert, approve image, ...).
 */
data class ResponseMyLeads(
    @c_2("success") val success: Boolean?,
    @c_2("message") val message: String?,
    @c_2("data") val data: DataMyLeads?
)
