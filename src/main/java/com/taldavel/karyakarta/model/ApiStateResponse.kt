package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2
import java.util.ArrayList

/**
 * This uses a mutable java.util.ArrayList, unlike the sibling responses.
 */
data class ApiStateResponse(
    val message: String,
    @c_2("data")
    val data: ArrayList<StateRes>
)
