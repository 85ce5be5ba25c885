package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Reply of the registration send/resend/verify OTP calls; data is the QuickRegSendOTP payload.
 */
data class ResponseQuickRegSendOTP(
    @c_2("success") val success: Boolean,
    @c_2("message") val message: String,
    @c_2("data") val data: QuickRegSendOTP
)
