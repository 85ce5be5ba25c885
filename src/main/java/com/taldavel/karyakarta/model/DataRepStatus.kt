package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Shares its first eleven keys with DataRegSubmit. Here admin_note may be null, and onboarded is 0
 * when not passed.
 */
data class DataRepStatus(
    @JsonKey("admin_note")
    val adminNote: String? = null,
    @JsonKey("captain_onboarded")
    val captainOnboarded: Boolean,
    @JsonKey("email")
    val email: Any,
    @JsonKey("form_locked")
    val formLocked: Boolean,
    @JsonKey("form_submitted_at")
    val formSubmittedAt: String,
    @JsonKey("mobile")
    val mobile: String,
    @JsonKey("name")
    val name: String,
    @JsonKey("onboarded")
    val onboarded: Int = 0,
    @JsonKey("status")
    val status: Int,
    @JsonKey("status_text")
    val statusText: String,
    @JsonKey("view_only")
    val viewOnly: Boolean
)
