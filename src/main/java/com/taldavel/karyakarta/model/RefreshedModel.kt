/*
 * Wraps a refresh reply: the JSON key data maps to authorization, beside a message.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class RefreshedModel(
    @SerializedName("data") val authorization: Authorization?,
    @SerializedName("message") val message: String?
)
