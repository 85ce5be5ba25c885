/*
 * Wraps the commission rows and the success flag from a Gson reply; both are null when absent.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

data class CommissionEarnedResponse(
    @SerializedName("data")
    var data: List<CommissionEarnedData>? = null,
    @SerializedName("success")
    var success: Boolean? = null
)
