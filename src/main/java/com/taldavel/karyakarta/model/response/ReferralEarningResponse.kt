/*
 * Wraps the referral earnings reply: a success flag, four nullable user or captain counts, and the
 * list of ReferralData rows.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key stays null rather than zero or an empty list, and
 * callers must check for null before use.
 */
data class ReferralEarningResponse(
    @SerializedName("success")
    @Expose
    var success: Boolean? = null,

    @SerializedName("dsh_user_count")
    @Expose
    var dsh_user_count: Int? = null,
    @SerializedName("senior_captain_count")
    @Expose
    var senior_captain_count: Int? = null,
    @SerializedName("crown_captain_count")
    @Expose
    var crown_captain_count: Int? = null,
    @SerializedName("digi_world_captain_count")
    @Expose
    var digi_world_captain_count: Int? = null,
    @SerializedName("data")
    @Expose
    var data: List<ReferralData>? = null
)
