/*
 * Maps a reply listing customer transactions: a success flag plus a list of nested
 * CustomerTransactionsData records. The list and any record in it may be null.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerTransactionsResponse {
    @Expose
    @SerializedName("success")
    var success: Boolean? = null
    @Expose
    @SerializedName("data")
    var data: List<CustomerTransactionsData?>? = null

    /**
     * Describes one transaction row. The IDs are Ints, while the type, commission amount and both
     * dates stay strings copied verbatim from the JSON, so callers parse them. Any field whose key
     * is missing stays null.
     */
    class CustomerTransactionsData {
        @Expose
        @SerializedName("transaction_id")
        var transactionId: Int? = null

        @Expose
        @SerializedName("transaction_type")
        var transactionType: String? = null

        @Expose
        @SerializedName("customer_id")
        var customerId: Int? = null

        @Expose
        @SerializedName("customer_name")
        var customerName: String? = null

        @Expose
        @SerializedName("commission_amount")
        var commissionAmount: String? = null

        @Expose
        @SerializedName("confirmed_date")
        var confirmedDate: String? = null

        @Expose
        @SerializedName("tracked_date")
        var trackedDate: String? = null
    }
}
