package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Its data has type DataRepStatus, with a non-null success flag.
 */
data class ResponseReqStatus(
    @JsonKey("data")
    val data: DataRepStatus,
    @JsonKey("success")
    val success: Boolean
)
