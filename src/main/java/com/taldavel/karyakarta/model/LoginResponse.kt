/*
 * Holds a login reply parsed by Gson, with nullable success, status, data and message fields.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Only message lacks a default, so Kotlin callers must pass it.
 */
data class LoginResponse(

    @SerializedName("success") val success: Boolean? = null,
    @SerializedName("status")  val status: Int?     = null,
    @SerializedName("data")    val data: LoginData? = null,
    @SerializedName("message") val message: String?
)
