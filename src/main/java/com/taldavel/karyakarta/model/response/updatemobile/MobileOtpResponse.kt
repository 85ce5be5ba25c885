/*
 * Gson maps a response's success flag, status, message and nested Data here; when the data key is
 * absent, data keeps an empty Data instead of null.
 */
package com.taldavel.karyakarta.model.response.updatemobile

import com.google.gson.annotations.SerializedName

data class MobileOtpResponse(

    @SerializedName("success")
    var success: Boolean? = null,

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("data")
    var data: Data? = Data()
)
