/*
 * Carries the resend_time value from an OTP send response, null when absent.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class DataSendOTP(
    @SerializedName("resend_time")
    var resendTime: Int?
)
