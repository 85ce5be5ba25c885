package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * One state of the state list.
 */
data class StateRes(
    @c_2("id") val id: Int,
    @c_2("name") val name: String
)
