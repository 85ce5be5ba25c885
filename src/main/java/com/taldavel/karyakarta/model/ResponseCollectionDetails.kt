package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so callers must handle absent data and status.
 */
data class ResponseCollectionDetails(
    @field:JsonKey("data") val `data`: MyCollDeatilsData?,
    @field:JsonKey("errors") val errors: List<Any>?,
    @field:JsonKey("message") val message: String?,
    @field:JsonKey("status") val status: Boolean?
)
