package com.taldavel.karyakarta.model

import json.JsonKey

/**
 * Defaults allow a no-argument instance: id 0 and url null.
 */
data class DataUploadImage(
    @JsonKey("id")
    val id: Int = 0,
    @JsonKey("url")
    val url: String? = null
)
