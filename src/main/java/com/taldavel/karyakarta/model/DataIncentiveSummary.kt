/*
 * Holds one incentive-earnings summary that Gson reads from JSON. Each annotation maps a
 * snake_case key to its field. Money amounts arrive as strings, and the per-stage pending counts
 * arrive as integers.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default, so a key missing from the JSON leaves that field
 * null, and callers must null-check before use. The two snake_case property names still bind
 * through their annotations, not through their spelling.
 */
data class DataIncentiveSummary(
     @SerializedName("overall_earnings")
     var overallEarnings: String?,
    @SerializedName("pending_at_partner_validation_and_setup")
     var pendingAtPartnerValidationAndSetup:  String?,
    @SerializedName("pending_at_region_approval")
    var pendingAtRegionApproval: String?,
    @SerializedName("total_approved_earnings")
    var totalApprovedEarnings:  String?,
    @SerializedName("total_unsettled_earnings")
    var total_unsettled_earnings: String?,
    @SerializedName("total_pending_earnings")
    var totalPendingEarnings:  String?,
    @SerializedName("total_settled_earnings")
    var totalSettledEarnings:  String?,
    @SerializedName("bank_account_verified")
    var bank_account_verified:  Boolean?,
    @SerializedName("pending_at_verification")
    var pendingAtVerification: String?,
    @SerializedName("pending_at_region_count")
    var pendingAtRegionCount:  Int?,
    @SerializedName("pending_at_account_setup_count")
    var pendingAtAccountSetupCount: Int?,
    @SerializedName("pending_at_zone_validation_count")
    var pendingAtZoneValidationCount:  Int?,
    @SerializedName("pending_at_verification_count")
    var pendingAtVerificationCount: Int?
)
