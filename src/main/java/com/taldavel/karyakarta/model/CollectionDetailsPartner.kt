package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable; callers must handle a partner with no id, name or mobile.
 */
data class CollectionDetailsPartner(
    @c_2("business_name")
    val businessName: String?,
    @c_2("business_regi_office")
    val businessRegiOffice: String?,
    @c_2("category")
    val category: String?,
    @c_2("id")
    val id: Int?,
    @c_2("owner_mobile")
    val ownerMobile: String?,
    @c_2("owner_name")
    val ownerName: String?,
    @c_2("partner_code")
    val partnerCode: String?,
    @c_2("user_id")
    val userId: Int?
)
