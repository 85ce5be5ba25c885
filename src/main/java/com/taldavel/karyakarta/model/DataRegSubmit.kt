/*
 * Models a registration-submission response that Gson reads from JSON. It carries the form's lock
 * and view-only state, onboarding flags, payment eligibility and role markers. SerializedName pins
 * each property to its JSON key, so renaming a Kotlin property does not change the wire format.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Only captain_id and gender are nullable. email is typed Any, so Gson stores whatever JSON shape
 * arrives, such as a string or a nested map.
 */
data class DataRegSubmit(
    @SerializedName("admin_note")
    val adminNote: String,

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
    val onboarded: Int,

    @SerializedName("status")
    val status: Int,

    @SerializedName("status_text")
    val statusText: String,

    @SerializedName("view_only")
    val viewOnly: Boolean,

    @SerializedName("should_proceed_to_payment")
    val should_proceed_to_payment: Boolean,

    @SerializedName("is_senior_captain")
    val is_senior_captain: Boolean,

    @SerializedName("purchasable_plan_id")
    val purchasable_plan_id: Int,

    @SerializedName("captainRegistration")
    val captainRegistration: String,

    @SerializedName("employee_code")
    val employee_code: String,

    @SerializedName("captain_id")
    val captain_id: Int?,

    @SerializedName("gender")
    val gender: Int?,

    @SerializedName("is_bde")
    val is_bde: Boolean,

    @SerializedName("is_digi_world")
    val is_digi_world: Boolean
)
