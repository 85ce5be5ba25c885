package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound by its SerializedName name, not its Kotlin name, so renaming a property leaves
 * the mapped field unchanged. Amounts and dates are kept as String. The three non-null Booleans
 * have no default, so every construction must supply them, while the nullable Booleans let null
 * differ from false.
 */
data class DataMyLeadProfile(
    @SerializedName("business_name")
    var businessName: String?,
    @SerializedName("business_regi_office")
    var businessRegiOffice: String?,
    @SerializedName("category")
    var category: String?,
    @SerializedName("deferred_incentive_amount_1")
    var deferredIncentiveAmount1: String?,
    @SerializedName("deferred_incentive_amount_2")
    var deferredIncentiveAmount2: String?,
    @SerializedName("has_updated_location")
    var hasUpdatedLocation: Boolean,
    @SerializedName("incentive_amount")
    var incentiveAmount: String?,
    @SerializedName("incentive_paid")
    var incentivePaid: Boolean,
    @SerializedName("incentive_paid_on")
    var incentivePaidOn: String?,
    @SerializedName("owner_mobile")
    var ownerMobile: String?,
    @SerializedName("business_mobile")
    var business_mobile: String?,
    @SerializedName("owner_name")
    var ownerName: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("partner_type")
    var partnerType: String?,
    @SerializedName("profile_picture_updated")
    var profilePictureUpdated: Boolean,
    @SerializedName("shop_image")
    var shopImage: String?,
    @SerializedName("zone_approved")
    var zoneApproved: Boolean?,
    @SerializedName("region_approved")
    var regionApproved: Boolean?,

    @SerializedName("category_service_charge")
    var category_service_charge: String?,

    @SerializedName("registered_at")
    var registered_at: String?,

    @SerializedName("converted_at")
    var converted_at: String?,

    @SerializedName("incentive_applicable")
    var incentive_applicable: Boolean?,

    @SerializedName("partner_verified")
    var partnerVerified: Boolean?,

    @SerializedName("incentive_eligible")
    var incentive_eligible:Boolean?,

)
