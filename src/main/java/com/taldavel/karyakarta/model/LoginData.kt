/*
 * Holds a user's account, bank, role and session details as parsed from JSON. Each property is
 * bound to the JSON key named in its @SerializedName annotation rather than to its Kotlin name, so
 * a property can be renamed safely but changing an annotation string changes which key fills it.
 * The var properties, such as mobileVerified, onboarded and formLocked, can be updated after
 * creation.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Most properties are nullable. should_proceed_to_payment, is_senior_captain, purchasable_plan_id,
 * is_bde, is_senior_bde and can_select_branch are non-null with no default, so Kotlin callers must
 * always pass them. Defaults such as onboarded = 3 and id = 0 apply only when a Kotlin caller
 * leaves that argument out. deletedAt is typed Any? so it can hold whatever JSON value arrives for
 * that key.
 */
data class LoginData(
    @SerializedName("Authorization")
    val authorization: String? = null,
    @SerializedName("account_name")
    val accountName: String?,
    @SerializedName("account_num")
    val accountNum: String?,
    @SerializedName("active")
    val active: Int?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("deleted_at")
    val deletedAt: Any?,
    @SerializedName("email")
    val email: String?=null,
    @SerializedName("partners")
    val partners: String?=null,
    @SerializedName("employee_code")
    val employeeCode: String?=null,
    @SerializedName("gender")
    val gender: Int?,
    @SerializedName("has_agree")
    val hasAgree: Int?,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("ifsc_code")
    val ifscCode: String?=null,
    @SerializedName("lang")
    val lang: String?,
    @SerializedName("mobile")
    val mobile: String?=null,
    @SerializedName("name")
    val name: String?=null,
    @SerializedName("pan_num")
    val panNum: String?,
    @SerializedName("branch")
    val branch: String?=null,
    @SerializedName("region")
    val region: String?=null,
    @SerializedName("refresh_token")
    val refreshToken: String?=null,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("mobile_verified")
    var mobileVerified: Boolean?,
    @SerializedName("onboarded")
    var onboarded: Int?=3,
    @SerializedName("form_locked")
    var formLocked: Boolean?=false,
    @SerializedName("is_parabanking_captain")
    var ParabankingCaptain: Boolean?=false,
    @SerializedName("password_changed")
    var passwordChanged: String?,
    @SerializedName("earning_percentage")
    var earning_percentage: String? = null,
    @SerializedName("is_dsh_user")
    var is_dsh_user: Int? = null,
    @SerializedName("should_proceed_to_payment")
    val should_proceed_to_payment: Boolean,
    @SerializedName("is_senior_captain")
    val is_senior_captain: Boolean,
    @SerializedName("purchasable_plan_id")
    val purchasable_plan_id: Int,
    @SerializedName("is_bde")
    val is_bde: Boolean,
    @SerializedName("is_senior_bde")
    val is_senior_bde: Boolean,
    @SerializedName("can_select_branch")
    val can_select_branch: Boolean,
    @SerializedName("captainRegistration")
    var captainRegistration: String? = null
)
