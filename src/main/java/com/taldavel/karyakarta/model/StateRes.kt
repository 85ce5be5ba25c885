package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * One state of the state list.
 */
data class StateRes(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
