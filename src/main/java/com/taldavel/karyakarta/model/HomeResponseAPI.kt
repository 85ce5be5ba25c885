package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Reply of the home, register-device and deregister-device calls; data holds the home payload.
 */
data class HomeResponseAPI(
    @c_2("status") val status: Boolean?,
    @c_2("data") val data: HomeResponse?
)
