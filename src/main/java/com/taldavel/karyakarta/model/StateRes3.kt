package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * One district of a state's district list.
 */
data class StateRes3(
    @c_2("id") val id: Int,
    @c_2("name") val name: String
)
