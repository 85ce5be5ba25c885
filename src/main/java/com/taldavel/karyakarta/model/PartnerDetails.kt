/*
 * Holds one partner record as parsed from JSON by Gson, with each @SerializedName giving the exact
 * key that a property reads from and writes to. Most fields are nullable, so absent or null keys
 * parse without error. The last six are var and can be changed after parsing.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * The two hours fields are typed Any?, so Gson keeps their raw JSON shape: a string stays a
 * String, a number becomes a Double, and an object becomes a map. The defaults of 0 and null apply
 * when Kotlin code calls the constructor. Gson, finding no no-argument constructor here, normally
 * allocates the object without running it, so a missing key leaves the JVM default instead.
 */
data class PartnerDetails(
    @SerializedName("business_name")
    val businessName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("business_regi_office")
    val businessRegiOffice: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("commission")
    val commission: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("partner_type")
    val partner_type: String?,
    @SerializedName("incentive_applicable")
    val incentive_applicable: Int?,
    @SerializedName("incentive_paid_on")
    val incentive_paid_on: String?,
    @SerializedName("incentive_paid")
    val incentive_paid: Int = 0,
    @SerializedName("has_updated_location")
    val has_updated_location: Int = 0,
    @SerializedName("profile_picture_updated")
    val profile_picture_updated: Int = 0,

    @SerializedName("owner_mobile")
    val ownerMobile: String? = null,

    @SerializedName("owner_name")
    val ownerName: String?,

    @SerializedName("business_mobile")
    val business_mobile: String?,

    @SerializedName("ratings")
    val ratings: Double?,
    @SerializedName("service_charge_pending")
    val serviceChargePending: String?,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("partner_code")
    val partnerCode: String?,
    @SerializedName("proof_registration_number")
    val proofRegistrationNumber: String?,
    @SerializedName("registration_date")
    val registrationDate: String?,
    @SerializedName("pending_bills")
    val pendingBills: String?,
    @SerializedName("shop_closing_hours")
    val shopClosingHours: Any?,
    @SerializedName("shop_image")
    val shopImage: String?,
    @SerializedName("shop_opening_hours")
    val shopOpeningHours: Any?,
    @SerializedName("winds_rating")
    var windsRating: Int?,
    @SerializedName("club_label")
    var clubLabel: String?,
    @SerializedName("club_rank")
    var clubRank: Int?,
    @SerializedName("image_approval_pending")
    var image_approval_pending: Int?,
    @SerializedName("incentive_eligible")
    var incentive_eligible: Boolean?,
    @SerializedName("incentive")
    var incentive: String?,)
