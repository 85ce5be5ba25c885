package com.taldavel.karyakarta.model.response.payment

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields default to null; only paymentModes is var, so callers can replace that list while the
 * other fields stay fixed.
 */
data class Data(
    @c_2("amount")
    val amount: Double? = null,
    @c_2("dsh_order_id")
    val dsh_order_id: Int? = null,
    @c_2("gateway_order_id")
    val gateway_order_id: String? = null,
    @c_2("online_amount")
    val online_amount: Double? = null,
    @c_2("proceed_to_gateway")
    val proceed_to_gateway: Boolean? = null,
    @c_2("razorpay_key")
    val razorpay_key: String? = null,
    @c_2("wallet_amount")
    val wallet_amount: Double? = null,
    @a_2
    @c_2("payment_modes")
    var paymentModes: List<PaymentMode>? = null
)
