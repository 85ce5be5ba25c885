package com.taldavel.karyakarta.model

import serialization.JsonKey

/**
 * The JSON key "data" is read into authorization. Both fields are nullable.
 */
data class RefreshedModel(
    @JsonKey("data") val authorization: Authorization?,
    @JsonKey("message") val message: String?
)
