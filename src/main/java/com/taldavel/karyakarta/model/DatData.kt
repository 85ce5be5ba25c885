package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both flags are non-nullable Booleans, unlike the nullable fields elsewhere in this package.
 */
data class DatData(
        @c_2("bank_details_verified")
        val bankDetailsVerified : Boolean,
        @c_2("success")
        val success : Boolean
)
