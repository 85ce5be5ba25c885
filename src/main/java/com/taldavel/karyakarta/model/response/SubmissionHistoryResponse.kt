/*
 * Decodes a reply that has a message, a status flag and a data object wrapping the history list,
 * with every property nullable.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmissionHistoryResponse {
    @SerializedName("data")
    @Expose
    var data: Data? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    class Data {
        /**
         * Null, not an empty list, when the history key is absent.
         */
        @SerializedName("history")
        @Expose
        var history: List<History>? = null
    }
}
