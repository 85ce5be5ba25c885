/*
 * Top-level payment reply: a success flag beside the order Data, either null when absent.
 */
package com.taldavel.karyakarta.model.response.payment

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("success")
    val success: Boolean? = null
)
