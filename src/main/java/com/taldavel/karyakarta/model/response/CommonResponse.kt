/*
 * Holds a generic reply whose data is typed Any, so Gson fills it with whatever JSON shape arrives
 * and callers must check and cast it.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CommonResponse {
    @Expose
    @SerializedName("status")
    var status: Int? = null
    @Expose
    @SerializedName("message")
    var message: String? = null
    @Expose
    @SerializedName("success")
    var success: Boolean? = null
    @Expose
    @SerializedName("data")
    var data: Any? = null
}
