/*
 * Top-level partner commission response: a status flag, a message, error strings and the earnings
 * Data payload.
 */
package com.taldavel.karyakarta.model.response.earningdetails

import com.google.gson.annotations.SerializedName

data class PartnerCommissionDetail(
    @SerializedName("status")  var status: Boolean? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("data")    var data: Data? = Data(),
    @SerializedName("errors")  var errors: ArrayList<String> = ArrayList()

)
