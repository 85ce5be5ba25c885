package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * data defaults to null, so callers must handle it being absent.
 */
data class ApiResponse(
    val message: String,
    @c_2("data")
    val data: Data? = null
)
