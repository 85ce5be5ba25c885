/*
 * Describes a payment order reply: amounts, order IDs, a gateway key, whether to proceed to the
 * gateway, and the payment modes on offer.
 */
package com.taldavel.karyakarta.model.response.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null.
 */
data class Data(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("dsh_order_id")
    val dsh_order_id: Int? = null,
    @SerializedName("gateway_order_id")
    val gateway_order_id: String? = null,
    @SerializedName("online_amount")
    val online_amount: Double? = null,
    @SerializedName("proceed_to_gateway")
    val proceed_to_gateway: Boolean? = null,
    @SerializedName("razorpay_key")
    val razorpay_key: String? = null,
    @SerializedName("wallet_amount")
    val wallet_amount: Double? = null,
    @Expose
    @SerializedName("payment_modes")
    var paymentModes: List<PaymentMode>? = null
)
