package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the home, register-device and deregister-device calls; data holds the home payload.
 */
data class HomeResponseAPI(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("data") val data: HomeResponse?
)
