/*
 * Maps an offer reply: a success flag and a nested Data of text fields.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * One reward offer; details and terms are HTML.
 */
data class RewardOfferDetail(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("data") val data: Data?
) {
    /**
     * Gson does not enforce Kotlin nullability, so details or terms can still be null if the reply
     * omits them.
     */
    data class Data(
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("details") val details: String,
        @SerializedName("terms") val terms: String,
        @SerializedName("expiration") val expiration: String?,
        @SerializedName("image_url") val imageUrl: String?
    )
}
