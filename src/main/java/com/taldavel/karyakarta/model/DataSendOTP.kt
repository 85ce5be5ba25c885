package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * resendTime is nullable, so callers must handle a missing resend time.
 */
data class DataSendOTP(
    @JsonKey("resend_time")
    var resendTime: Int?
)
