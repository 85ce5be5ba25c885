/*
 * Gson envelope for collection history: the Data1 payload is non-nullable, while status, message
 * and errors may be null.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseCollectionHistory(
    @field:SerializedName("data") val `data`: Data1,
    @field:SerializedName("errors") val errors: List<Any>?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("status") val status: Boolean?
)
