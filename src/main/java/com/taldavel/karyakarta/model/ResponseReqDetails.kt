package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field is nullable, so check success and data before reading the list.
 */
data class ResponseReqDetails(
    @JsonKey("data") var data: List<ReqDetails>?,
    @JsonKey("success") var success: Boolean?
)
