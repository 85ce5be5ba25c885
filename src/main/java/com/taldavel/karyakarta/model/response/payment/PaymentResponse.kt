package com.taldavel.karyakarta.model.response.payment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Nothing ties success to data: either may be null independently.
 */
data class PaymentResponse(
    @c_2("data")
    val data: Data? = null,
    @c_2("success")
    val success: Boolean? = null
)
