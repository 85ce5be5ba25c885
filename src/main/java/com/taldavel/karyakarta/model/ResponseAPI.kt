/*
 * Wraps an API reply parsed by Gson: a status flag, a message, an untyped error list and a DatData
 * payload, all declared non-null.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseAPI(
    @field:SerializedName("data") val `data`: DatData,
    @field:SerializedName("errors") val errors: List<Any>,
    @field:SerializedName("message") val message: String,
    @field:SerializedName("status") val status: Boolean

)
