/*
 * Gson maps a JSON body's data, message and success keys onto this immutable holder.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseRegAccount(
    @SerializedName("data")
    val dataResponse: RegAccount,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
