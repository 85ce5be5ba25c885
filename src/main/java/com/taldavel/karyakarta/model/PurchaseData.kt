package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is optional and defaults to null, so a response missing any key still parses. Prices
 * are held as strings.
 */
data class PurchaseData(
    @JsonKey("id")
    var id: Int? = null,
    @JsonKey("name")
    var name:String? = null,
    @JsonKey("purchased_at")
    var purchasedAt:String? = null,
    @JsonKey("initial_price")
    var initialPrice: String? = null,
    @JsonKey("actual_price_paid")
    var actualPpricePaid : String? = null,
    @JsonKey("payment_reference_id")
    var paymentReferenceId : String? = null,
    @JsonKey("transaction_id")
    var transactionId : String? = null,
    @JsonKey("invoice_url")
    var invoiceUrl: String? = null
)
