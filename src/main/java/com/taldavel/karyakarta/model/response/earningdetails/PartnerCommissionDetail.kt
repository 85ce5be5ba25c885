package com.taldavel.karyakarta.model.response.earningdetails

import com.google.gson.annotations.SerializedName as c_2

/**
 * Defaults leave status and message null, data an empty Data, and errors an empty list.
 */
data class PartnerCommissionDetail(
    @c_2("status")  var status: Boolean? = null,
    @c_2("message") var message: String? = null,
    @c_2("data")    var data: Data? = Data(),
    @c_2("errors")  var errors: ArrayList<String> = ArrayList()

)
