package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON key "data" is read into authorization. Both fields are nullable.
 */
data class RefreshedModel(
    @JsonKey("data") val authorization: Authorization?,
    @JsonKey("message") val message: String?
)
