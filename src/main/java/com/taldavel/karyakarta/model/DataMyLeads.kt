package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and mutable, so callers must handle a lead with any value missing,
 * including id and coordinates.
 */
data class DataMyLeads(
    @c_2("address")
    var address: String?,
    @c_2("business_name")
    var businessName: String?,
    @c_2("email")
    var email: String?,
    @c_2("id")
    var id: Int?,
    @c_2("latitude")
    var latitude: Double?,
    @c_2("longitude")
    var longitude: Double?,
    @c_2("mobile")
    var mobile: String?,
    @c_2("owner_name")
    var ownerName: String?,
    @c_2("status")
    var status: Int?,
    @c_2("status_label")
    var statusLabel: String?
)
