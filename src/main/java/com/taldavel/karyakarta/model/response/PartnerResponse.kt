/*
 * Wraps a success flag and a list of PartnerData entries read from the data array.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

class PartnerResponse {

    @SerializedName("data")
    var data: List<PartnerData>? = null

    @SerializedName("success")
    var success: Boolean? = null
}
