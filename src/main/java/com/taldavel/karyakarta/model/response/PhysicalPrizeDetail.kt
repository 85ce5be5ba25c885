package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * A claimed physical prize and the address it goes to (claim and claim-details calls).
 */
data class PhysicalPrizeDetail(
    @c_2("data") val data: Data
) {
    data class Data(
        @c_2("prize") val prize: Prize,
        @c_2("created_at") val createdAt: String?,
        @c_2("house_details") val houseDetails: String?,
        @c_2("street") val street: String?,
        @c_2("area") val area: String?,
        @c_2("city") val city: String?,
        @c_2("pincode") val pincode: String?
    )

    data class Prize(
        @c_2("image2") val image2: String?,
        @c_2("description") val description: String?,
        @c_2("winning_date") val winningDate: String?
    )
}
