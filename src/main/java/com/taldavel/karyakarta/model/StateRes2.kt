package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * One city of a state's city list.
 */
data class StateRes2(
    @c_2("id") val id: Int,
    @c_2("name") val name: String
)
