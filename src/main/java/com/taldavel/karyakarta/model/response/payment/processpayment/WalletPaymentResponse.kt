package com.taldavel.karyakarta.model.response.payment.processpayment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Reply of v1/dsh/process-payment when the order is paid from the wallet.
 */
data class WalletPaymentResponse(
    @c_2("success") val success: Boolean?,
    @c_2("message") val message: String?
)
