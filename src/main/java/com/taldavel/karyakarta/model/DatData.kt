/*
 * Gson maps the bank_details_verified and success JSON keys onto two non-null booleans.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class DatData(
        @SerializedName("bank_details_verified")
        val bankDetailsVerified : Boolean,
        @SerializedName("success")
        val success : Boolean
)
