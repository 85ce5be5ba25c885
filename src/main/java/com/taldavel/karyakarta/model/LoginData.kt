package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Callers must pass every parameter that has no default, even when null. The six non-null Boolean
 * and Int fields cannot be null. Omitted arguments take their defaults: id 0, onboarded 3,
 * formLocked and ParabankingCaptain false, the rest null. Several fields are var and all feed
 * equals and hashCode, so changing one changes hashCode.
 */
data class LoginData(
    @c_2("Authorization")
    val authorization: String? = null,
    @c_2("account_name")
    val accountName: String?,
    @c_2("account_num")
    val accountNum: String?,
    @c_2("active")
    val active: Int?,
    @c_2("created_at")
    val createdAt: String?,
    @c_2("deleted_at")
    val deletedAt: Any?,
    @c_2("email")
    val email: String?=null,
    @c_2("partners")
    val partners: String?=null,
    @c_2("employee_code")
    val employeeCode: String?=null,
    @c_2("gender")
    val gender: Int?,
    @c_2("has_agree")
    val hasAgree: Int?,
    @c_2("id")
    val id: Int? = 0,
    @c_2("ifsc_code")
    val ifscCode: String?=null,
    @c_2("lang")
    val lang: String?,
    @c_2("mobile")
    val mobile: String?=null,
    @c_2("name")
    val name: String?=null,
    @c_2("pan_num")
    val panNum: String?,
    @c_2("branch")
    val branch: String?=null,
    @c_2("region")
    val region: String?=null,
    @c_2("refresh_token")
    val refreshToken: String?=null,
    @c_2("updated_at")
    val updatedAt: String?,
    @c_2("mobile_verified")
    var mobileVerified: Boolean?,
    @c_2("onboarded")
    var onboarded: Int?=3,
    @c_2("form_locked")
    var formLocked: Boolean?=false,
    @c_2("is_parabanking_captain")
    var ParabankingCaptain: Boolean?=false,
    @c_2("password_changed")
    var passwordChanged: String?,
    @c_2("earning_percentage")
    var earning_percentage: String? = null,
    @c_2("is_dsh_user")
    var is_dsh_user: Int? = null,
    @c_2("should_proceed_to_payment")
    val should_proceed_to_payment: Boolean,
    @c_2("is_senior_captain")
    val is_senior_captain: Boolean,
    @c_2("purchasable_plan_id")
    val purchasable_plan_id: Int,
    @c_2("is_bde")
    val is_bde: Boolean,
    @c_2("is_senior_bde")
    val is_senior_bde: Boolean,
    @c_2("can_select_branch")
    val can_select_branch: Boolean,
    @c_2("captainRegistration")
    var captainRegistration: String? = null
)
