/*
 * Holds one payment history row decoded by Gson: transaction id, amount, collection count, paid
 * time and status. amount and paidAt stay as strings, so arithmetic or date handling needs a
 * conversion first.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class History(
    @Expose
    @SerializedName("transaction_id")
    var transactionId: Int? = null,

    @Expose
    @SerializedName("amount")
    var amount: String? = null,

    @Expose
    @SerializedName("collection_count")
    var collectionCount: Int? = null,

    @Expose
    @SerializedName("paid_at")
    var paidAt: String? = null,

    @Expose
    @SerializedName("status")
    var status: Int? = null,

    @Expose
    @SerializedName("status_text")
    var statusText: String? = null
)
