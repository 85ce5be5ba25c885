package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable or defaulted, and a Kotlin caller may omit only incentive_paid,
 * has_updated_location, profile_picture_updated (each 0) and ownerMobile (null). The opening and
 * closing hours are typed Any?, so their shape is not fixed. The last six fields are var, and
 * changing one changes this object's equals and hashCode.
 */
data class PartnerDetails(
    @c_2("business_name")
    val businessName: String?,
    @c_2("name")
    val name: String?,
    @c_2("business_regi_office")
    val businessRegiOffice: String?,
    @c_2("category")
    val category: String?,
    @c_2("commission")
    val commission: String?,
    @c_2("id")
    val id: Int?,
    @c_2("partner_type")
    val partner_type: String?,
    @c_2("incentive_applicable")
    val incentive_applicable: Int?,
    @c_2("incentive_paid_on")
    val incentive_paid_on: String?,
    @c_2("incentive_paid")
    val incentive_paid: Int = 0,
    @c_2("has_updated_location")
    val has_updated_location: Int = 0,
    @c_2("profile_picture_updated")
    val profile_picture_updated: Int = 0,

    @c_2("owner_mobile")
    val ownerMobile: String? = null,

    @c_2("owner_name")
    val ownerName: String?,

    @c_2("business_mobile")
    val business_mobile: String?,

    @c_2("ratings")
    val ratings: Double?,
    @c_2("service_charge_pending")
    val serviceChargePending: String?,
    @c_2("user_id")
    val userId: Int?,
    @c_2("partner_code")
    val partnerCode: String?,
    @c_2("proof_registration_number")
    val proofRegistrationNumber: String?,
    @c_2("registration_date")
    val registrationDate: String?,
    @c_2("pending_bills")
    val pendingBills: String?,
    @c_2("shop_closing_hours")
    val shopClosingHours: Any?,
    @c_2("shop_image")
    val shopImage: String?,
    @c_2("shop_opening_hours")
    val shopOpeningHours: Any?,
    @c_2("winds_rating")
    var windsRating: Int?,
    @c_2("club_label")
    var clubLabel: String?,
    @c_2("club_rank")
    var clubRank: Int?,
    @c_2("image_approval_pending")
    var image_approval_pending: Int?,
    @c_2("incentive_eligible")
    var incentive_eligible: Boolean?,
    @c_2("incentive")
    var incentive: String?,)
