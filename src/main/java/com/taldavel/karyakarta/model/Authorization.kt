package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both tokens are nullable, so callers must handle either being absent.
 */
data class Authorization(
    @c_2("Authorization")
    val accessToken: String?,
    @c_2("refresh_token")
    val refreshToken: String?,
)
