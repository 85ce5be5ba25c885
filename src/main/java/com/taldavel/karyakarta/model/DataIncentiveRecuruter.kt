/*
 * Holds a recruiter's incentive summary read from JSON with Gson. It carries bank verification
 * status, pending totals by stage as strings, per-stage counts as integers, and a list of monthly
 * earnings. Every field is nullable, so a missing key is left null instead of causing an error.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class DataIncentiveRecuruter(
    @field:SerializedName("bank_account_verified")
    var bankAccountVerified: Boolean?,
    @field:SerializedName("total_pending")
    var totalPending: String?,
    @field:SerializedName("pending_at_region_approval")
    var pendingAtRegionApproval: String?,
    @field:SerializedName("pending_at_partner_validation_and_setup")
    var pendingAtPartnerValidationAndSetup: String?,
    @field:SerializedName("pending_at_verification")
    var pendingAtVerification: String?,
    @field:SerializedName("pending_at_region_count")
    var pendingAtRegionCount: Int?,
    @field:SerializedName("pending_at_account_setup_count")
    var pendingAtAccountSetupCount: Int?,
    @field:SerializedName("pending_at_zone_validation_count")
    var pendingAtZoneValidationCount: Int?,
    @field:SerializedName("pending_at_verification_count")
    var pendingAtVerificationCount: Int?,
    @field:SerializedName("monthly_earning")
    var monthlyEarning: List<MonthlyEarning>?
)
