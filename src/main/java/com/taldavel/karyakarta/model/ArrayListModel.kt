/*
 * Holds one business record as Gson parses it from a JSON object. Each @SerializedName annotation
 * maps a snake_case JSON key onto a camelCase property, and a property without one is read from
 * the key of the same name. The class has no behaviour beyond the equality, hashing, copy and
 * toString that a data class generates.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever Gson builds for the JSON value: a String, a Boolean, a Double
 * for any number, a list for an array or a map for an object. Code that reads deletedAt,
 * commission, adharCardNo, fileIdentifier or fileSecure therefore has to check the type first.
 */
data class ArrayListModel(
    val id: Int,
    val name: String,
    val status: String,
    @SerializedName("deleted_at")
    val deletedAt: Any,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("business_name")
    val businessName: String,
    val latitude: Double,
    val longitude: Double,
    val category: String,
    @SerializedName("business_category_id")
    val businessCategoryId:String,
    val distance: Double,
    @SerializedName("partner_code")
    val partnerCode: String,
    @SerializedName("permanent_address")
    val permanentAddress: String,
    @SerializedName("owner_name")
    val ownerName: String,
    @SerializedName("business_regi_office")
    val businessRegiOffice: String,
    @SerializedName("communication_address")
    val communicationAddress: String,
    val birthdate: String,
    val nationality: String,
    val gender: Int,
    @SerializedName("father_spouse")
    val fatherSpouse: String,
    @SerializedName("commission")
    val commission: Any,
    @SerializedName("proof_type")
    val proofType: String,
    @SerializedName("proof_registration_number")
    val proofRegistrationNumber: String,
    @SerializedName("password_updated")
    val passwordUpdated: String,
    @SerializedName("location_provided")
    val locationProvided: String,
    @SerializedName("karyakarta_id")
    val karyakartaId: String,
    @SerializedName("branch_id")
    val branchId: String,
    val pincode: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("owner_email")
    val ownerEmail: String,
    @SerializedName("owner_mobile")
    val ownerMobile: String,
    @SerializedName("communication_pincode")
    val communicationPincode: String,
    @SerializedName("adhar_card_no")
    val adharCardNo: Any,
    @SerializedName("file_identifier")
    val fileIdentifier: Any,
    @SerializedName("file_secure")
    val fileSecure: Any,
    @SerializedName("shop_image")
    val shopImage: String
)
