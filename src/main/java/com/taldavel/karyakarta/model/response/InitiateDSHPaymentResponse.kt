/*
 * Models a payment order reply: a success flag and DSHData holding two order ids, an amount and a
 * list of payment modes, each with a name, an identifier and an active flag. amount is Int here,
 * unlike the Double in InitiatePaymentResponse, so a fractional JSON amount such as 10.5 makes
 * Gson throw instead of decoding.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitiateDSHPaymentResponse {
    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    @Expose
    @SerializedName("data")
    var data: DSHData? = null

    open class DSHData {
        @Expose
        @SerializedName("dsh_order_id")
        var dshOrderId: Int? = null

        @Expose
        @SerializedName("gateway_order_id")
        var gatewayOrderId: String? = null

        @Expose
        @SerializedName("amount")
        var amount: Int? = null

        @Expose
        @SerializedName("payment_modes")
        var paymentModes: List<PaymentMode>? = null
    }

    open class PaymentMode {
        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("identifier")
        var identifier: String? = null

        @Expose
        @SerializedName("active")
        var active: Boolean? = null
    }
}
