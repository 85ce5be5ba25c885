/*
 * Gson model of a referral reply: a message, a numeric status and a success flag, with a Data
 * payload holding a list of mobile number strings.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReferCrownCaptainResponse {
	@SerializedName("message") @Expose var message : String? = null
	@SerializedName("status") @Expose var status : Int? = null
	@SerializedName("success") @Expose var success : Boolean? = null
	@SerializedName("data") @Expose var data : Data? = null

	class Data {
		@SerializedName("mobile") @Expose var mobile : List<String>? = null
	}
}
