package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Same shape as ApiStateResponse2, with StateRes3 elements instead.
 */
data class ApiStateResponse3(
    val message: String,
    @c_2("data")
    val data: List<StateRes3>
)
