/*
 * Holds one lead record that Gson decodes from JSON, binding each property to the snake_case key
 * named in its SerializedName annotation.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key absent from the JSON leaves its property null; callers
 * must check for null first.
 */
data class DataMyLeads(
    @SerializedName("address")
    var address: String?,
    @SerializedName("business_name")
    var businessName: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("latitude")
    var latitude: Double?,
    @SerializedName("longitude")
    var longitude: Double?,
    @SerializedName("mobile")
    var mobile: String?,
    @SerializedName("owner_name")
    var ownerName: String?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("status_label")
    var statusLabel: String?
)
