/*
 * Gson model of a reply holding a success flag and a list of entries. Each entry gives an id, a
 * name, a description, a price, commission and discount percentages, a numeric status and three
 * timestamps.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProcessDSHPaymentResponse {
	@SerializedName("data") @Expose var data : List<ProcessDSHPaymentData>? = null
	@SerializedName("success") @Expose var success : Boolean? = null

	open class ProcessDSHPaymentData {
		@SerializedName("commission_percentage") @Expose var commissionPercentage : Int? = null
		/**
		 * The timestamps are typed Any, so Gson accepts any JSON type here and keeps it in its own
		 * generic form rather than rejecting it.
		 */
		@SerializedName("created_at") @Expose var createdAt : Any? = null
		@SerializedName("deleted_at") @Expose var deletedAt : Any? = null
		@SerializedName("description") @Expose var description : String? = null
		@SerializedName("discount_percentage") @Expose var discountPercentage : Int? = null
		@SerializedName("id") @Expose var id : Int? = null
		@SerializedName("name") @Expose var name : String? = null
		@SerializedName("price") @Expose var price : Int? = null
		@SerializedName("status") @Expose var status : Int? = null
		@SerializedName("updated_at") @Expose var updatedAt : Any? = null
	}
}
