/*
 * Reads a payment summary reply: a message, a Boolean status and a data object with captain
 * details, a collection count and a pending total kept as text.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PaymentSummaryResponse {

    @Expose
    @SerializedName("data")
    var data: Data? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    class Data {
        @Expose
        @SerializedName("captainEC")
        var captainEC: String? = null

        @Expose
        @SerializedName("captainName")
        var captainName: String? = null

        @Expose
        @SerializedName("collectionCount")
        var collectionCount: Int? = null

        @Expose
        @SerializedName("totalPending")
        var totalPending: String? = null
    }
}
