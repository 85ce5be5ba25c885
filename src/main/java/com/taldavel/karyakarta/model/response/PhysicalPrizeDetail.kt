/*
 * Maps a prize reply to a nested Data that holds the Prize and the delivery address fields, each
 * kept as the string sent.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

/**
 * A claimed physical prize and the address it goes to (claim and claim-details calls).
 */
data class PhysicalPrizeDetail(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("prize") val prize: Prize,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("house_details") val houseDetails: String?,
        @SerializedName("street") val street: String?,
        @SerializedName("area") val area: String?,
        @SerializedName("city") val city: String?,
        @SerializedName("pincode") val pincode: String?
    )

    /**
     * Image, description and winning date of the prize, each null when absent.
     */
    data class Prize(
        @SerializedName("image2") val image2: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("winning_date") val winningDate: String?
    )
}
