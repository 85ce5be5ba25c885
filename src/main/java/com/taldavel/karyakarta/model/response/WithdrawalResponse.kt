package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of v2/withdraw.
 */
data class WithdrawalResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?
)
