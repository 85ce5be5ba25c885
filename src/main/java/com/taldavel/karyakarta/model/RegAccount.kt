package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The JSON key "Authorization" is capitalised. can_select_branch is the only field with no null or
 * default.
 */
data class RegAccount(
    @JsonKey("Authorization") val authorization: String?,
    @JsonKey("mobile") val mobile: String?,
    @JsonKey("name") val name: String?,
    @JsonKey("onboarded") val onboarded: Int?,
    @JsonKey("refresh_token") val refreshToken: String?,
    @JsonKey("captainRegistration") val captainRegistration: String?,
    @JsonKey("can_select_branch") val can_select_branch: Boolean
)
