/*
 * Gson envelope whose JSON "data" array maps to a list of StateRes2.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ApiStateResponse2(
    val message: String,
    @SerializedName("data")
    val data: List<StateRes2>
)
