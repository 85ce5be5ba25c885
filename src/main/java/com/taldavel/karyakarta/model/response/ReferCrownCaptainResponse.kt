package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

class ReferCrownCaptainResponse {
	@c_2("message") @a_2 var message : String? = null
	@c_2("status") @a_2 var status : Int? = null
	@c_2("success") @a_2 var success : Boolean? = null
	@c_2("data") @a_2 var data : Data? = null

	class Data {
		/**
		 * A list, so one response can carry several mobile numbers.
		 */
		@c_2("mobile") @a_2 var mobile : List<String>? = null
	}
}
