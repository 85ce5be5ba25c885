package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every field except referral_code is non-null with no default. Only referral_code accepts a null
 * value.
 */
data class QuickRegSendOTP(
    @JsonKey("try_after_seconds") val tryAfterSeconds: Int,
    @JsonKey("try_after_string") val tryAfterString: String,
    @JsonKey("verification_id") val verificationId: String,
    @JsonKey("captainRegistration") val captainRegistration: String,
    @JsonKey("referral_code") val referral_code: String?,
    @JsonKey("is_bde") val is_bde: Boolean,
    @JsonKey("is_senior_bde") val is_senior_bde: Boolean
) : Serializable
