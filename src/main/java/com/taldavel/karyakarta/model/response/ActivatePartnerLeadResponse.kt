/*
 * Maps the activation reply: success, and data with a message that may be null; Gson leaves
 * success false if it is missing.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of v1/pr/activate-lead; data.message is shown whether or not success is true.
 */
data class ActivatePartnerLeadResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("message") val message: String?
    )
}
