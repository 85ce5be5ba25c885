/*
 * Carries a partner's business and owner fields as Gson reads them from the snake_case keys in
 * each annotation; all eight are nullable, so missing keys yield null.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class CollectionDetailsPartner(
    @SerializedName("business_name")
    val businessName: String?,
    @SerializedName("business_regi_office")
    val businessRegiOffice: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("owner_mobile")
    val ownerMobile: String?,
    @SerializedName("owner_name")
    val ownerName: String?,
    @SerializedName("partner_code")
    val partnerCode: String?,
    @SerializedName("user_id")
    val userId: Int?
)
