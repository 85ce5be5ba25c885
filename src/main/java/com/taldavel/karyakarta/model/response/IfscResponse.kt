/*
 * Maps a check reply: a success flag and Data with bank, branch, city and state.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the IFSC, bank-account and PAN checks; for an IFSC, data names the bank and branch.
 */
data class IfscResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: Data
) {
    /**
     * All four are nullable; Gson leaves any missing one null.
     */
    data class Data(
        @SerializedName("bank") val bank: String?,
        @SerializedName("branch") val branch: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("state") val state: String?
    )
}
