/*
 * Gson model of a profile reply. An envelope with a message, a numeric status and a success flag
 * wraps one Data record, which holds identity, address, bank, PAN and location-id fields plus a
 * nested CommissionDetails and ActiveDshPlan. Every field carries @Expose, so parsing is the same
 * whether or not the Gson instance keeps only exposed fields. All fields are nullable and default
 * to null, so a missing or null key leaves null rather than failing.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileData {
	@Expose @SerializedName("data") var data : Data? = null
	@Expose @SerializedName("message") var message : String? = null
	@Expose @SerializedName("status") var status : Int? = null
	@Expose @SerializedName("success") var success : Boolean? = null

	/**
	 * A plain class, not a data class, so equality is by reference and toString shows no fields;
	 * code comparing two profiles must compare their fields itself.
	 */
	class Data {
		@Expose @SerializedName("account_name") var accountName : String? = null
		@Expose @SerializedName("account_num") var accountNum : String? = null
		@Expose @SerializedName("active_dsh_plan") var activeDshPlan : ActiveDshPlan? = null
		@Expose @SerializedName("area") var area : String? = null
		@Expose @SerializedName("bank_account_verified") var bankAccountVerified : Boolean? = null
		@Expose @SerializedName("bank_name") var bankName : String? = null
		/**
		 * Gson does no date parsing here; the text is kept exactly as sent.
		 */
		@Expose @SerializedName("birth_date") var birthDate : String? = null
		@Expose @SerializedName("branch") var branch : String? = null
		@Expose @SerializedName("brcode") var brcode : String? = null
		@Expose @SerializedName("building") var building : String? = null
		@Expose @SerializedName("city") var city : String? = null
		@Expose @SerializedName("city_id") var cityId : Int? = null
		@Expose @SerializedName("commission_details") var commissionDetails : CommissionDetails? = null
		/**
		 * The elements are typed Any, so Gson fills the list with its generic representations,
		 * such as maps for JSON objects.
		 */
		@Expose @SerializedName("contacts") var contacts : List<Any>? = null
		@Expose @SerializedName("district") var district : String? = null
		@Expose @SerializedName("district_id") var districtId : Int? = null
		/**
		 * Held as a String, unlike the Int percentages in ActiveDshPlan, so it must be parsed
		 * before any arithmetic.
		 */
		@Expose @SerializedName("earning_percentage") var earningPercentage : String? = null
		@Expose @SerializedName("email") var email : String? = null
		@Expose @SerializedName("employee_code") var employeeCode : String? = null
		@Expose @SerializedName("gender") var gender : String? = null
		@Expose @SerializedName("id") var id : Int? = null
		@Expose @SerializedName("ifsc_code") var ifscCode : String? = null
		@Expose @SerializedName("is_parabanking_captain") var isParabankingCaptain : Boolean? = null
		@Expose @SerializedName("landmark") var landmark : String? = null
		@Expose @SerializedName("lang") var lang : String? = null
		@Expose @SerializedName("mobile") var mobile : String? = null
		@Expose @SerializedName("name") var name : String? = null
		@Expose @SerializedName("pan_image") var panImage : String? = null
		@Expose @SerializedName("pan_num") var panNum : String? = null
		@Expose @SerializedName("pincode") var pincode : String? = null
		@Expose @SerializedName("profile_picture") var profilePicture : String? = null
		@Expose @SerializedName("state") var state : String? = null
		@Expose @SerializedName("state_id") var stateId : Int? = null
		@Expose @SerializedName("street") var street : String? = null
	}

	class CommissionDetails {
		@Expose @SerializedName("customer_transaction") var customerTransaction : String? = null
		/**
		 * The serialized name must match the server key character for character, including its
		 * spelling; changing the spelling only here would leave this field null.
		 */
		@Expose @SerializedName("overriding_commision") var overridingCommision : Int? = null
		@Expose @SerializedName("partner_service_charge") var partnerServiceCharge : Int? = null
		@Expose @SerializedName("senior_captain_referral") var seniorCaptainReferral : String? = null
	}

	class ActiveDshPlan {
		@Expose @SerializedName("color") var color : String? = null
		@Expose @SerializedName("commission_percentage") var commissionPercentage : Int? = null
		@Expose @SerializedName("created_at") var createdAt : String? = null
		@Expose @SerializedName("deleted_at") var deletedAt : Any? = null
		@Expose @SerializedName("description") var description : String? = null
		/**
		 * Typed Any, so Gson accepts any JSON type and keeps its generic form; callers must check
		 * the runtime type before use.
		 */
		@Expose @SerializedName("discount_amount") var discountAmount : Any? = null
		@Expose @SerializedName("discount_percentage") var discountPercentage : Int? = null
		@Expose @SerializedName("id") var id : Int? = null
		/**
		 * Held as an Int, not a Boolean, so callers compare its numeric value.
		 */
		@Expose @SerializedName("is_displayable") var isDisplayable : Int? = null
		@Expose @SerializedName("name") var name : String? = null
		@Expose @SerializedName("price") var price : Int? = null
		@Expose @SerializedName("status") var status : Int? = null
		@Expose @SerializedName("updated_at") var updatedAt : String? = null
	}
}
