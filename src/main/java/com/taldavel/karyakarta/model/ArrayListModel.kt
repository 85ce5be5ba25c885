package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property is non-null, so each value must be supplied when an instance is built. The five
 * properties typed Any accept values of any type, but not null. The generated equals, hashCode and
 * copy cover all fields, so two entries with the same id but a different distance are unequal.
 */
data class ArrayListModel(
    val id: Int,
    val name: String,
    val status: String,
    @c_2("deleted_at")
    val deletedAt: Any,
    @c_2("user_id")
    val userId: Int,
    @c_2("business_name")
    val businessName: String,
    val latitude: Double,
    val longitude: Double,
    val category: String,
    @c_2("business_category_id")
    val businessCategoryId:String,
    val distance: Double,
    @c_2("partner_code")
    val partnerCode: String,
    @c_2("permanent_address")
    val permanentAddress: String,
    @c_2("owner_name")
    val ownerName: String,
    @c_2("business_regi_office")
    val businessRegiOffice: String,
    @c_2("communication_address")
    val communicationAddress: String,
    val birthdate: String,
    val nationality: String,
    val gender: Int,
    @c_2("father_spouse")
    val fatherSpouse: String,
    @c_2("commission")
    val commission: Any,
    @c_2("proof_type")
    val proofType: String,
    @c_2("proof_registration_number")
    val proofRegistrationNumber: String,
    @c_2("password_updated")
    val passwordUpdated: String,
    @c_2("location_provided")
    val locationProvided: String,
    @c_2("karyakarta_id")
    val karyakartaId: String,
    @c_2("branch_id")
    val branchId: String,
    val pincode: String,
    @c_2("created_at")
    val createdAt: String,
    @c_2("updated_at")
    val updatedAt: String,
    @c_2("owner_email")
    val ownerEmail: String,
    @c_2("owner_mobile")
    val ownerMobile: String,
    @c_2("communication_pincode")
    val communicationPincode: String,
    @c_2("adhar_card_no")
    val adharCardNo: Any,
    @c_2("file_identifier")
    val fileIdentifier: Any,
    @c_2("file_secure")
    val fileSecure: Any,
    @c_2("shop_image")
    val shopImage: String
)
