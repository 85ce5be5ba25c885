package com.taldavel.karyakarta.model

import serialization.Optional
import serialization.JsonKey

/**
 * Every field is optional and defaults to null, so a response missing any key still parses. Prices
 * are held as strings.
 */
data class PurchaseData(
    @Optional
    @JsonKey("id")
    var id: Int? = null,
    @Optional
    @JsonKey("name")
    var name:String? = null,
    @Optional
    @JsonKey("purchased_at")
    var purchasedAt:String? = null,
    @Optional
    @JsonKey("initial_price")
    var initialPrice: String? = null,
    @Optional
    @JsonKey("actual_price_paid")
    var actualPpricePaid : String? = null,
    @Optional
    @JsonKey("payment_reference_id")
    var paymentReferenceId : String? = null,
    @Optional
    @JsonKey("transaction_id")
    var transactionId : String? = null,
    @Optional
    @JsonKey("invoice_url")
    var invoiceUrl: String? = null
)
