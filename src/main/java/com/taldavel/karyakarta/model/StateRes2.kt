package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * One city of a state's city list.
 */
data class StateRes2(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
