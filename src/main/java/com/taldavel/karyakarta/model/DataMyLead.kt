package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * One lead, with each property tied to a JSON key by SerializedName. Every field is nullable. The three
 * incentive amounts are decimal strings that default to "0.00" only when the constructor omits
 * them, so callers must still handle null.
 */
data class DataMyLead(
    @SerializedName("business_name")
    var businessName: String?,
    @SerializedName("business_regi_office")
    var businessRegiOffice: String?,
    @SerializedName("category")
    var category: String?,
    @SerializedName("deferred_incentive_amount_1")
    var deferredIncentiveAmount1: String? = "0.00",
    @SerializedName("deferred_incentive_amount_2")
    var deferredIncentiveAmount2: String? = "0.00",
    @SerializedName("id")
    var id: Int?,
    @SerializedName("incentive_amount")
    var incentiveAmount: String? = "0.00",
    @SerializedName("incentive_paid")
    var incentivePaid: Boolean?,
    @SerializedName("owner_mobile")
    var ownerMobile: String?,
    @SerializedName("owner_name")
    var ownerName: String?,
    @SerializedName("partner_type")
    var partnerType: String?,
    @SerializedName("category_service_charge")
    var category_service_charge: String?,

    @SerializedName("registered_at")
    var registered_at: String?,

    @SerializedName("business_mobile")
    var business_mobile: String?,

    @SerializedName("name")
    var name: String?,



    @SerializedName("partner_verified")
    var partnerVerified: Boolean?,
    @SerializedName("incentive_eligible")
    var incentive_eligible: Boolean?,

    @SerializedName("incentive_applicable")
    var incentive_applicable: Boolean?,
)
