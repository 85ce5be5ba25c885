package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are optional and default to null, so an empty object parses.
 */
data class ReferrerDetails(
    @JsonKey("name")
    var name: String? = null,
    @JsonKey("referrer_code")
    var referrer_code: String? = null
) : Serializable
