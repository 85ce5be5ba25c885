/*
 * Holds one purchase record mapped by Gson from JSON, binding snake_case keys to camelCase
 * properties.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null, so a missing key stays null; prices are kept as unparsed
 * strings.
 */
data class PurchaseData(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name:String? = null,
    @SerializedName("purchased_at")
    var purchasedAt:String? = null,
    @SerializedName("initial_price")
    var initialPrice: String? = null,
    @SerializedName("actual_price_paid")
    var actualPpricePaid : String? = null,
    @SerializedName("payment_reference_id")
    var paymentReferenceId : String? = null,
    @SerializedName("transaction_id")
    var transactionId : String? = null,
    @SerializedName("invoice_url")
    var invoiceUrl: String? = null
)
