package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * status (Int) and success (Boolean) are separate fields; neither is derived from the other.
 */
class ProfileData {
	@a_2 @c_2("data") var data : Data? = null
	@a_2 @c_2("message") var message : String? = null
	@a_2 @c_2("status") var status : Int? = null
	@a_2 @c_2("success") var success : Boolean? = null

	/**
	 * Every field is nullable with a null default, so a missing value reads as null.
	 */
	class Data {
		@a_2 @c_2("account_name") var accountName : String? = null
		@a_2 @c_2("account_num") var accountNum : String? = null
		@a_2 @c_2("active_dsh_plan") var activeDshPlan : ActiveDshPlan? = null
		@a_2 @c_2("area") var area : String? = null
		@a_2 @c_2("bank_account_verified") var bankAccountVerified : Boolean? = null
		@a_2 @c_2("bank_name") var bankName : String? = null
		@a_2 @c_2("birth_date") var birthDate : String? = null
		@a_2 @c_2("branch") var branch : String? = null
		@a_2 @c_2("brcode") var brcode : String? = null
		@a_2 @c_2("building") var building : String? = null
		@a_2 @c_2("city") var city : String? = null
		@a_2 @c_2("city_id") var cityId : Int? = null
		@a_2 @c_2("commission_details") var commissionDetails : CommissionDetails? = null
		/**
		 * Elements are typed Any, so each entry must be type-checked before use.
		 */
		@a_2 @c_2("contacts") var contacts : List<Any>? = null
		@a_2 @c_2("district") var district : String? = null
		@a_2 @c_2("district_id") var districtId : Int? = null
		/**
		 * A String, unlike the Int commission and discount percentages, so parse it before doing
		 * arithmetic.
		 */
		@a_2 @c_2("earning_percentage") var earningPercentage : String? = null
		@a_2 @c_2("email") var email : String? = null
		@a_2 @c_2("employee_code") var employeeCode : String? = null
		@a_2 @c_2("gender") var gender : String? = null
		@a_2 @c_2("id") var id : Int? = null
		@a_2 @c_2("ifsc_code") var ifscCode : String? = null
		@a_2 @c_2("is_parabanking_captain") var isParabankingCaptain : Boolean? = null
		@a_2 @c_2("landmark") var landmark : String? = null
		@a_2 @c_2("lang") var lang : String? = null
		@a_2 @c_2("mobile") var mobile : String? = null
		@a_2 @c_2("name") var name : String? = null
		@a_2 @c_2("pan_image") var panImage : String? = null
		@a_2 @c_2("pan_num") var panNum : String? = null
		@a_2 @c_2("pincode") var pincode : String? = null
		@a_2 @c_2("profile_picture") var profilePicture : String? = null
		@a_2 @c_2("state") var state : String? = null
		@a_2 @c_2("state_id") var stateId : Int? = null
		@a_2 @c_2("street") var street : String? = null
	}

	class CommissionDetails {
		/**
		 * customerTransaction and seniorCaptainReferral are Strings while the other two fields are
		 * Ints.
		 */
		@a_2 @c_2("customer_transaction") var customerTransaction : String? = null
		@a_2 @c_2("overriding_commision") var overridingCommision : Int? = null
		@a_2 @c_2("partner_service_charge") var partnerServiceCharge : Int? = null
		@a_2 @c_2("senior_captain_referral") var seniorCaptainReferral : String? = null
	}

	class ActiveDshPlan {
		@a_2 @c_2("color") var color : String? = null
		@a_2 @c_2("commission_percentage") var commissionPercentage : Int? = null
		@a_2 @c_2("created_at") var createdAt : String? = null
		/**
		 * deletedAt and discountAmount are typed Any; their runtime type is not fixed here.
		 */
		@a_2 @c_2("deleted_at") var deletedAt : Any? = null
		@a_2 @c_2("description") var description : String? = null
		@a_2 @c_2("discount_amount") var discountAmount : Any? = null
		@a_2 @c_2("discount_percentage") var discountPercentage : Int? = null
		@a_2 @c_2("id") var id : Int? = null
		/**
		 * An Int rather than a Boolean, so compare it numerically.
		 */
		@a_2 @c_2("is_displayable") var isDisplayable : Int? = null
		@a_2 @c_2("name") var name : String? = null
		@a_2 @c_2("price") var price : Int? = null
		@a_2 @c_2("status") var status : Int? = null
		@a_2 @c_2("updated_at") var updatedAt : String? = null
	}
}
