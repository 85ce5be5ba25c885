/*
 * Carries a named segment and an integer value from JSON. Both are nullable and mutable.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Payloads(
        @SerializedName("segment") var segment: String?,
        @SerializedName("value") var value: Int?
): Serializable
