package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * One lead, with each property tied to a JSON key by JsonKey. Every field is nullable. The three
 * incentive amounts are decimal strings that default to "0.00" only when the constructor omits
 * them, so callers must still handle null.
 */
data class DataMyLead(
    @JsonKey("business_name")
    var businessName: String?,
    @JsonKey("business_regi_office")
    var businessRegiOffice: String?,
    @JsonKey("category")
    var category: String?,
    @JsonKey("deferred_incentive_amount_1")
    var deferredIncentiveAmount1: String? = "0.00",
    @JsonKey("deferred_incentive_amount_2")
    var deferredIncentiveAmount2: String? = "0.00",
    @JsonKey("id")
    var id: Int?,
    @JsonKey("incentive_amount")
    var incentiveAmount: String? = "0.00",
    @JsonKey("incentive_paid")
    var incentivePaid: Boolean?,
    @JsonKey("owner_mobile")
    var ownerMobile: String?,
    @JsonKey("owner_name")
    var ownerName: String?,
    @JsonKey("partner_type")
    var partnerType: String?,
    @JsonKey("category_service_charge")
    var category_service_charge: String?,

    @JsonKey("registered_at")
    var registered_at: String?,

    @JsonKey("business_mobile")
    var business_mobile: String?,

    @JsonKey("name")
    var name: String?,



    @JsonKey("partner_verified")
    var partnerVerified: Boolean?,
    @JsonKey("incentive_eligible")
    var incentive_eligible: Boolean?,

    @JsonKey("incentive_applicable")
    var incentive_applicable: Boolean?,
)
