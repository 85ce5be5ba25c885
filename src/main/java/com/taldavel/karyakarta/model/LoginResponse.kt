package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * message has no default, so every construction must pass it, even as null.
 */
data class LoginResponse(

    @c_2("success") val success: Boolean? = null,
    @c_2("status")  val status: Int?     = null,
    @c_2("data")    val data: LoginData? = null,
    @c_2("message") val message: String?
)
