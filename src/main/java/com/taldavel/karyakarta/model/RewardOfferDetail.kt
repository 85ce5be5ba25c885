package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * One reward offer; details and terms are HTML.
 */
data class RewardOfferDetail(
    @c_2("success") val success: Boolean?,
    @c_2("data") val data: Data?
) {
    data class Data(
        @c_2("title") val title: String?,
        @c_2("description") val description: String?,
        @c_2("details") val details: String,
        @c_2("terms") val terms: String,
        @c_2("expiration") val expiration: String?,
        @c_2("image_url") val imageUrl: String?
    )
}
