package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * One district of a state's district list.
 */
data class StateRes3(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
