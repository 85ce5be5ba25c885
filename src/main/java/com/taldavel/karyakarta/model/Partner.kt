/*
 * Describes a partner business parsed from JSON, with Gson mapping each snake_case name onto a
 * property. All properties are nullable, so absent fields are left null instead of failing.
 * Serializable lets the whole object be stored or passed as one unit.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Amounts such as commission and pending bills stay Strings as received. The default 0 for
 * has_updated_location holds only for direct constructor calls. Gson skips this constructor
 * because it lacks a no-arg form.
 */
data class Partner(
    @SerializedName("business_name") val businessName: String?,
    @SerializedName("business_regi_office") val businessRegiOffice: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("commission") val commission: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("partner_id") val partner_id: Int?,
    @SerializedName("owner_mobile") val ownerMobile: String?,
    @SerializedName("business_mobile") val business_mobile: String?,
    @SerializedName("owner_name") val ownerName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("pending_bills") val pendingBills: String?,
    @SerializedName("pending_invoices") val pendingInvoices: String?,
    @SerializedName("ratings") val ratings: Double?,
    @SerializedName("service_charge_pending") val serviceChargePending: String?,
    @SerializedName("shop_image") val shopImage: String?,
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("winds_rating") var windsRating: Int?,
    @SerializedName("club_label") var clubLabel: String?,
    @SerializedName("club_rank") var clubRank: Int?,
    @SerializedName("has_updated_location") var has_updated_location: Int? = 0,
    @SerializedName("pay_now_enabled") var pay_now_enabled: Int?,
) : Serializable
