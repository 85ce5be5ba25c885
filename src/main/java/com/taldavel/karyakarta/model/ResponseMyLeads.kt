package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Generic reply of the lead and gallery actions (accept, reject, convert, approve image, ...).
 */
data class ResponseMyLeads(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: DataMyLeads?
)
