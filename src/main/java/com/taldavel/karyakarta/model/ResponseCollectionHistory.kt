package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * data is non-nullable, while errors, message and status are all nullable.
 */
data class ResponseCollectionHistory(
    @field:JsonKey("data") val `data`: Data1,
    @field:JsonKey("errors") val errors: List<Any>?,
    @field:JsonKey("message") val message: String?,
    @field:JsonKey("status") val status: Boolean?
)
