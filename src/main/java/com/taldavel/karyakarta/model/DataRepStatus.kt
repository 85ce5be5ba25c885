/*
 * Holds a form-status snapshot that Gson reads from JSON, with lock, view-only and onboarding
 * flags.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Some parameters lack defaults, so the class has no no-arg constructor. As a result, Gson may
 * leave adminNote and onboarded unset rather than defaulted when their keys are missing.
 */
data class DataRepStatus(
    @SerializedName("admin_note")
    val adminNote: String? = null,
    @SerializedName("captain_onboarded")
    val captainOnboarded: Boolean,
    @SerializedName("email")
    val email: Any,
    @SerializedName("form_locked")
    val formLocked: Boolean,
    @SerializedName("form_submitted_at")
    val formSubmittedAt: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("onboarded")
    val onboarded: Int = 0,
    @SerializedName("status")
    val status: Int,
    @SerializedName("status_text")
    val statusText: String,
    @SerializedName("view_only")
    val viewOnly: Boolean
)
