/*
 * Gson fills these nullable fields; errors takes list items of any JSON type, kept untyped.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseSendOTP(
    @SerializedName("data") var data : DataSendOTP?,
    @SerializedName("errors") var errors : List<Any?>?,
    @SerializedName("message") var message : String?,
    @SerializedName("status") var status : Boolean?
)
