/*
 * Holds a registered account as Gson reads it from JSON, with the access token under the
 * capitalised Authorization key and a refresh token.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * can_select_branch is the only non-nullable property.
 */
data class RegAccount(
    @SerializedName("Authorization") val authorization: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("onboarded") val onboarded: Int?,
    @SerializedName("refresh_token") val refreshToken: String?,
    @SerializedName("captainRegistration") val captainRegistration: String?,
    @SerializedName("can_select_branch") val can_select_branch: Boolean
)
