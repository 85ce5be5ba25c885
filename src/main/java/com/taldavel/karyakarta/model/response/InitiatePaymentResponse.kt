/*
 * Describes a payment order reply: a success flag and Data with the collection payment id, the
 * gateway order id, a Double amount and the available payment modes.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitiatePaymentResponse {
    @Expose
    @SerializedName("success")
    var success: Boolean? = null

    @Expose
    @SerializedName("data")
    var data: Data? = null

    open class Data {
        @Expose
        @SerializedName("collection_payment_id")
        var collectionPaymentId: Int? = null

        @Expose
        @SerializedName("gateway_order_id")
        var gatewayOrderId: String? = null

        @Expose
        @SerializedName("amount")
        var amount: Double? = null

        /**
         * Elements are PaymentMode?, so a null entry in the JSON array is kept as null and code
         * that iterates the modes has to handle it.
         */
        @Expose
        @SerializedName("payment_modes")
        var paymentModes: List<PaymentMode?>? = null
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
