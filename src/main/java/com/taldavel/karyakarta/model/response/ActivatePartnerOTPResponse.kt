/*
 * Maps the reply's data object to Data, whose only field is a nullable message.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of v1/pr/activate-otp; data.message is shown to the user.
 */
data class ActivatePartnerOTPResponse(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("message") val message: String?
    )
}
