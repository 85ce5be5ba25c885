package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * All fields default to null, so any key may be missing.
 */
data class SegmentData
    (
    @JsonKey("type")
    val type: String? = null,
    @JsonKey("segment")
    val segment: String? = null,
    @JsonKey("payload")
    val payload: Payload? = null
)
