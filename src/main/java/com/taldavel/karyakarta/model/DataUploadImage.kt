package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Defaults allow a no-argument instance: id 0 and url null.
 */
data class DataUploadImage(
    @JsonKey("id")
    val id: Int = 0,
    @JsonKey("url")
    val url: String? = null
)
