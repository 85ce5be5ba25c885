package com.taldavel.karyakarta.model

import java.io.Serializable

import serialization.Optional
import serialization.JsonKey

/**
 * Both fields are optional and default to null, so an empty object parses.
 */
data class ReferrerDetails(
    @Optional
    @JsonKey("name")
    var name: String? = null,
    @Optional
    @JsonKey("referrer_code")
    var referrer_code: String? = null
) : Serializable
