/*
 * Wraps an OTP reply as an immutable data class with a success flag, a numeric status, a message
 * and an OTPData payload, each nullable.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OTPResponse(
    @Expose
    @SerializedName("success")
    val success: Boolean?,
    @Expose
    @SerializedName("status")
    val status: Int?,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("data")
    val data: OTPData?,
)
