package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is non-null, and the data key maps to dataResponse rather than data.
 */
data class ResponseRegAccount(
    @JsonKey("data")
    val dataResponse: RegAccount,
    @JsonKey("message")
    val message: String,
    @JsonKey("success")
    val success: Boolean
)
