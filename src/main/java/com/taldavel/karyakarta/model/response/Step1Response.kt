/*
 * Holds a Gson-decoded reply whose nested data object carries a form id next to a top-level
 * success flag.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Step1Response {
    @SerializedName("data")
    @Expose
    val data: Data? = null

    @SerializedName("success")
    @Expose
    val success: Boolean? = null

    class Data {
        /**
         * Null when the reply has no form_id key or no data object.
         */
        @SerializedName("form_id")
        @Expose
        val formId: Int? = null
    }
}
