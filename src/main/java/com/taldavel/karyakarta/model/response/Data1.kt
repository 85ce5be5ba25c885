/*
 * Holds the payload of CustomerReferralResponse. The count field is read on its own, and nothing
 * makes it match the size of userData.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data1(
    @Expose
    @SerializedName("count")
    var count: Int? = null,
    @Expose
    @SerializedName("user_data")
    var userData: List<UserData>? = null
)
