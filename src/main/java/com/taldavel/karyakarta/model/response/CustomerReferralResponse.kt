/*
 * Pairs a success flag with a single Data1 object, which in turn holds a count and a list of
 * UserData.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerReferralResponse(
    @Expose
    @SerializedName("success")
    var success: Boolean? = null,

    @Expose
    @SerializedName("data")
    var data: Data1? = null
)
