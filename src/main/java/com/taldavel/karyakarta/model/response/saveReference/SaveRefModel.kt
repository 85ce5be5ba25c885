package com.taldavel.karyakarta.model.response.saveReference

import com.google.gson.annotations.SerializedName

/**
 * Reply of v3/share/contact/referances.
 */
data class SaveRefModel(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?
)
