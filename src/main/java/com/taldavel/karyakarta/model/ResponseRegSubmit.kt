package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Success arrives as a non-null Boolean next to the data payload.
 */
data class ResponseRegSubmit(
    @JsonKey("data")
    val data: DataRegSubmit,
    @JsonKey("success")
    val success: Boolean
)
