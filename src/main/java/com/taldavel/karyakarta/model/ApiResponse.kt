/*
 * Gson envelope: a message plus an optional "data" object, null when absent.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ApiResponse(
    val message: String,
    @SerializedName("data")
    val data: Data? = null
)
