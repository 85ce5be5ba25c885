/*
 * Carries the reply to an OTP send, read from JSON by Gson: a retry delay, a verification id and
 * two Boolean flags.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Only referral_code is declared nullable; Serializable lets instances go through Java
 * serialization.
 */
data class QuickRegSendOTP(
    @SerializedName("try_after_seconds") val tryAfterSeconds: Int,
    @SerializedName("try_after_string") val tryAfterString: String,
    @SerializedName("verification_id") val verificationId: String,
    @SerializedName("captainRegistration") val captainRegistration: String,
    @SerializedName("referral_code") val referral_code: String?,
    @SerializedName("is_bde") val is_bde: Boolean,
    @SerializedName("is_senior_bde") val is_senior_bde: Boolean
) : Serializable
