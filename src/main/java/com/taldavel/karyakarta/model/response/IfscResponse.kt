package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * Reply of the IFSC, bank-account and PAN checks; for an IFSC, data names the bank and branch.
 */
data class IfscResponse(
    @c_2("success") val success: Boolean,
    @c_2("data") val data: Data
) {
    data class Data(
        @c_2("bank") val bank: String?,
        @c_2("branch") val branch: String?,
        @c_2("city") val city: String?,
        @c_2("state") val state: String?
    )
}
