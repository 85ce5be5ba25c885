package com.taldavel.karyakarta.model.response.updatemobile

import com.google.gson.annotations.SerializedName as c_2

/**
 * data defaults to an empty Data, not null; the other fields default to null.
 */
data class MobileOtpResponse(

    @c_2("success")
    var success: Boolean? = null,

    @c_2("status")
    var status: Int? = null,

    @c_2("message")
    var message: String? = null,

    @c_2("data")
    var data: Data? = Data()
)
