package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Uses status where other replies use success, and errors holds untyped entries.
 */
data class ResponseSendOTP(
    @JsonKey("data") var data : DataSendOTP?,
    @JsonKey("errors") var errors : List<Any?>?,
    @JsonKey("message") var message : String?,
    @JsonKey("status") var status : Boolean?
)
