/*
 * Gson maps the type, segment and payload keys here, and each stays null when its key is absent.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class SegmentData
    (
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("segment")
    val segment: String? = null,
    @SerializedName("payload")
    val payload: Payload? = null
)
