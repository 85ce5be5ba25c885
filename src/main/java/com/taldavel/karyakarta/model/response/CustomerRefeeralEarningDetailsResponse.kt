/*
 * Wraps a success flag and a list of CustomerReferralData. Both the list and its entries may be
 * null, so readers check each.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerRefeeralEarningDetailsResponse {
    @Expose
    @SerializedName("success")
    var success: Boolean? = null
    @Expose
    @SerializedName("data")
    var data: List<CustomerReferralData?>? = null
}
