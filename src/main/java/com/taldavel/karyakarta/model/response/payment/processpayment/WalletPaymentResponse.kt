package com.taldavel.karyakarta.model.response.payment.processpayment

import com.google.gson.annotations.SerializedName

/**
 * Reply of v1/dsh/process-payment when the order is paid from the wallet.
 */
data class WalletPaymentResponse(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?
)
