package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the registration send/resend/verify OTP calls; data is the QuickRegSendOTP payload.
 */
data class ResponseQuickRegSendOTP(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: QuickRegSendOTP
)
