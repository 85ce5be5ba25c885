package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same shape as ApiStateResponse, but with a read-only List of StateRes2.
 */
data class ApiStateResponse2(
    val message: String,
    @c_2("data")
    val data: List<StateRes2>
)
