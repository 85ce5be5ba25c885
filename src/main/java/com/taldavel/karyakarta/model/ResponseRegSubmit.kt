/*
 * Gson fills this immutable holder from a JSON body's data and success keys.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseRegSubmit(
    @SerializedName("data")
    val data: DataRegSubmit,
    @SerializedName("success")
    val success: Boolean
)
