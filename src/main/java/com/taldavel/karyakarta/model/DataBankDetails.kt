package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same keys as DatData, plus panImage as a non-null String.
 */
data class DataBankDetails(
        @c_2("bank_details_verified")
        val bankDetailsVerified: Boolean,
        @c_2("pan_image")
        val panImage : String,
        @c_2("success")
        val success : Boolean
)
