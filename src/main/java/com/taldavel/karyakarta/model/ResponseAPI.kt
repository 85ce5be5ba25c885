package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is non-nullable here, unlike the sibling response wrappers in this package.
 */
data class ResponseAPI(
    @field:JsonKey("data") val `data`: DatData,
    @field:JsonKey("errors") val errors: List<Any>,
    @field:JsonKey("message") val message: String,
    @field:JsonKey("status") val status: Boolean

)
