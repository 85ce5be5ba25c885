/*
 * Gson reads the access token from the JSON key "Authorization", alongside the refresh token.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class Authorization(
    @SerializedName("Authorization")
    val accessToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
)
