package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class ProcessDSHPaymentResponse {
	/**
	 * Null or empty when no plans are returned; callers must handle both cases.
	 */
	@c_2("data") @a_2 var data : List<ProcessDSHPaymentData>? = null
	@c_2("success") @a_2 var success : Boolean? = null

	open class ProcessDSHPaymentData {
		@c_2("commission_percentage") @a_2 var commissionPercentage : Int? = null
		/**
		 * Timestamps are typed Any, so their runtime type is not fixed here.
		 */
		@c_2("created_at") @a_2 var createdAt : Any? = null
		@c_2("deleted_at") @a_2 var deletedAt : Any? = null
		@c_2("description") @a_2 var description : String? = null
		@c_2("discount_percentage") @a_2 var discountPercentage : Int? = null
		@c_2("id") @a_2 var id : Int? = null
		@c_2("name") @a_2 var name : String? = null
		@c_2("price") @a_2 var price : Int? = null
		@c_2("status") @a_2 var status : Int? = null
		@c_2("updated_at") @a_2 var updatedAt : Any? = null
	}
}
