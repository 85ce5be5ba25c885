package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

data class DataRegSubmit(
    @JsonKey("admin_note")
    val adminNote: String,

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
    val onboarded: Int,

    @JsonKey("status")
    val status: Int,

    @JsonKey("status_text")
    val statusText: String,

    @JsonKey("view_only")
    val viewOnly: Boolean,

    @JsonKey("should_proceed_to_payment")
    val should_proceed_to_payment: Boolean,

    @JsonKey("is_senior_captain")
    val is_senior_captain: Boolean,

    @JsonKey("purchasable_plan_id")
    val purchasable_plan_id: Int,

    @JsonKey("captainRegistration")
    val captainRegistration: String,

    @JsonKey("employee_code")
    val employee_code: String,

    @JsonKey("captain_id")
    val captain_id: Int?,

    @JsonKey("gender")
    val gender: Int?,

    @JsonKey("is_bde")
    val is_bde: Boolean,

    @JsonKey("is_digi_world")
    val is_digi_world: Boolean
)
