package com.taldavel.karyakarta.model

import json.JsonKey

/**
 * resendTime is nullable, so callers must handle a missing resend time.
 */
data class DataSendOTP(
    @JsonKey("resend_time")
    var resendTime: Int?
)
