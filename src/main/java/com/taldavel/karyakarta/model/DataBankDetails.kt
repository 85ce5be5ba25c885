/*
 * Gson reads bank verification status, a pan_image string and a success flag from JSON into
 * non-null fields.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class DataBankDetails(
        @SerializedName("bank_details_verified")
        val bankDetailsVerified: Boolean,
        @SerializedName("pan_image")
        val panImage : String,
        @SerializedName("success")
        val success : Boolean
)
