package com.taldavel.karyakarta.model

import serialization.JsonKey

/**
 * Success arrives as a non-null Boolean next to the data payload.
 */
data class ResponseRegSubmit(
    @JsonKey("data")
    val data: DataRegSubmit,
    @JsonKey("success")
    val success: Boolean
)
