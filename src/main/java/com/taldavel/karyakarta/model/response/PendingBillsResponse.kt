/*
 * Gson-mapped reply for pending bills: a status flag, a message, a Dataa payload and an untyped
 * errors list, each staying null when its key is absent.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PendingBillsResponse(
    @SerializedName("status") @Expose var status: Boolean? = null,
    @SerializedName("message") @Expose var message: String? = null,
    @SerializedName("data") @Expose var `data`: Dataa? = null,
    @SerializedName("errors") @Expose var errors: List<Any>? = null
)
