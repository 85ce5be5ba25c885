package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

data class DataIncentiveSummary(
     @JsonKey("overall_earnings")
     var overallEarnings: String?,
    @JsonKey("pending_at_partner_validation_and_setup")
     var pendingAtPartnerValidationAndSetup:  String?,
    @JsonKey("pending_at_region_approval")
    var pendingAtRegionApproval: String?,
    @JsonKey("total_approved_earnings")
    var totalApprovedEarnings:  String?,
    @JsonKey("total_unsettled_earnings")
    var total_unsettled_earnings: String?,
    @JsonKey("total_pending_earnings")
    var totalPendingEarnings:  String?,
    @JsonKey("total_settled_earnings")
    var totalSettledEarnings:  String?,
    @JsonKey("bank_account_verified")
    var bank_account_verified:  Boolean?,
    @JsonKey("pending_at_verification")
    var pendingAtVerification: String?,
    @JsonKey("pending_at_region_count")
    var pendingAtRegionCount:  Int?,
    @JsonKey("pending_at_account_setup_count")
    var pendingAtAccountSetupCount: Int?,
    @JsonKey("pending_at_zone_validation_count")
    var pendingAtZoneValidationCount:  Int?,
    @JsonKey("pending_at_verification_count")
    var pendingAtVerificationCount: Int?
)
