/*
 * Gson envelope carrying MyCollDeatilsData with status, message and errors; all four fields are
 * nullable and need checks before use.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseCollectionDetails(
    @field:SerializedName("data") val `data`: MyCollDeatilsData?,
    @field:SerializedName("errors") val errors: List<Any>?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("status") val status: Boolean?
)
