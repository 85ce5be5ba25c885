/*
 * Gson envelope whose JSON "data" array maps to a java.util.ArrayList of StateRes.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ApiStateResponse(
    val message: String,
    @SerializedName("data")
    val data: ArrayList<StateRes>
)
