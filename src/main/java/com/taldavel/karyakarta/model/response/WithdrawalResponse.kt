package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Reply of v2/withdraw.
 */
data class WithdrawalResponse(
    @c_2("success") val success: Boolean?,
    @c_2("message") val message: String?
)
