package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Reply of v1/pr/activate-lead; data.message is shown whether or not success is true.
 */
data class ActivatePartnerLeadResponse(
    @c_2("success") val success: Boolean,
    @c_2("data") val data: Data
) {
    data class Data(
        @c_2("message") val message: String?
    )
}
