package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same shape as the other registration replies: data plus a success flag.
 */
data class ResponseRegUploadImage(
    @JsonKey("data")
    val data: DataUploadImage,
    @JsonKey("success")
    val success: Boolean
)
