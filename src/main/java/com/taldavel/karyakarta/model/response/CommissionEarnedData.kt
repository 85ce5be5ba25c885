/*
 * Holds one person's commission row parsed by Gson and formats its gross and earned amounts as
 * rupee-prefixed display strings.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

data class CommissionEarnedData(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("employee_code")
    var employeeCode: String? = null,
    @SerializedName("gross_amount")
    var grossAmount: Double? = null,
    @SerializedName("earning_amount")
    var earningAmount: Double? = null
) {
    /**
     * The string template prints a Double such as 1500.0 as "₹ 1500.0" with no rounding, and a
     * null amount as "₹ null".
     */
    fun amount() = "\u20b9 ${earningAmount}"
    fun totalAmount() = "\u20b9 ${grossAmount}"
}
