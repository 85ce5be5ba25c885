package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

data class DataIncentiveRecuruter(
    @field:JsonKey("bank_account_verified")
    var bankAccountVerified: Boolean?,
    @field:JsonKey("total_pending")
    var totalPending: String?,
    @field:JsonKey("pending_at_region_approval")
    var pendingAtRegionApproval: String?,
    @field:JsonKey("pending_at_partner_validation_and_setup")
    var pendingAtPartnerValidationAndSetup: String?,
    @field:JsonKey("pending_at_verification")
    var pendingAtVerification: String?,
    @field:JsonKey("pending_at_region_count")
    var pendingAtRegionCount: Int?,
    @field:JsonKey("pending_at_account_setup_count")
    var pendingAtAccountSetupCount: Int?,
    @field:JsonKey("pending_at_zone_validation_count")
    var pendingAtZoneValidationCount: Int?,
    @field:JsonKey("pending_at_verification_count")
    var pendingAtVerificationCount: Int?,
    @field:JsonKey("monthly_earning")
    var monthlyEarning: List<MonthlyEarning>?
)
