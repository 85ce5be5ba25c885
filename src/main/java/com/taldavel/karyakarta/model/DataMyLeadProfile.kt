package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Each property is bound by its JsonKey name, not its Kotlin name, so renaming a property leaves
 * the mapped field unchanged. Amounts and dates are kept as String. The three non-null Booleans
 * have no default, so every construction must supply them, while the nullable Booleans let null
 * differ from false.
 */
data class DataMyLeadProfile(
    @JsonKey("business_name")
    var businessName: String?,
    @JsonKey("business_regi_office")
    var businessRegiOffice: String?,
    @JsonKey("category")
    var category: String?,
    @JsonKey("deferred_incentive_amount_1")
    var deferredIncentiveAmount1: String?,
    @JsonKey("deferred_incentive_amount_2")
    var deferredIncentiveAmount2: String?,
    @JsonKey("has_updated_location")
    var hasUpdatedLocation: Boolean,
    @JsonKey("incentive_amount")
    var incentiveAmount: String?,
    @JsonKey("incentive_paid")
    var incentivePaid: Boolean,
    @JsonKey("incentive_paid_on")
    var incentivePaidOn: String?,
    @JsonKey("owner_mobile")
    var ownerMobile: String?,
    @JsonKey("business_mobile")
    var business_mobile: String?,
    @JsonKey("owner_name")
    var ownerName: String?,
    @JsonKey("name")
    var name: String?,
    @JsonKey("partner_type")
    var partnerType: String?,
    @JsonKey("profile_picture_updated")
    var profilePictureUpdated: Boolean,
    @JsonKey("shop_image")
    var shopImage: String?,
    @JsonKey("zone_approved")
    var zoneApproved: Boolean?,
    @JsonKey("region_approved")
    var regionApproved: Boolean?,

    @JsonKey("category_service_charge")
    var category_service_charge: String?,

    @JsonKey("registered_at")
    var registered_at: String?,

    @JsonKey("converted_at")
    var converted_at: String?,

    @JsonKey("incentive_applicable")
    var incentive_applicable: Boolean?,

    @JsonKey("partner_verified")
    var partnerVerified: Boolean?,

    @JsonKey("incentive_eligible")
    var incentive_eligible:Boolean?,

)
