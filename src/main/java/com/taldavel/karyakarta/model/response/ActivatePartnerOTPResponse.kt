package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Reply of v1/pr/activate-otp; data.message is shown to the user.
 */
data class ActivatePartnerOTPResponse(
    @c_2("data") val data: Data
) {
    data class Data(
        @c_2("message") val message: String?
    )
}
