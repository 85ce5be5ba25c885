package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property is nullable, and only has_updated_location has a default (0), so all others must
 * be passed. The var properties feed equals and hashCode, so changing one breaks hash-based
 * lookups.
 */
data class Partner(
    @c_2("business_name") val businessName: String?,
    @c_2("business_regi_office") val businessRegiOffice: String?,
    @c_2("category") val category: String?,
    @c_2("commission") val commission: String?,
    @c_2("id") val id: Int?,
    @c_2("partner_id") val partner_id: Int?,
    @c_2("owner_mobile") val ownerMobile: String?,
    @c_2("business_mobile") val business_mobile: String?,
    @c_2("owner_name") val ownerName: String?,
    @c_2("name") val name: String?,
    @c_2("pending_bills") val pendingBills: String?,
    @c_2("pending_invoices") val pendingInvoices: String?,
    @c_2("ratings") val ratings: Double?,
    @c_2("service_charge_pending") val serviceChargePending: String?,
    @c_2("shop_image") val shopImage: String?,
    @c_2("user_id") val userId: Int?,
    @c_2("winds_rating") var windsRating: Int?,
    @c_2("club_label") var clubLabel: String?,
    @c_2("club_rank") var clubRank: Int?,
    @c_2("has_updated_location") var has_updated_location: Int? = 0,
    @c_2("pay_now_enabled") var pay_now_enabled: Int?,
) : Serializable
