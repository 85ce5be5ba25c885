package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

/**
 * Reply of v3/sync/contact.
 */
data class ContactSyncModel(
    @SerializedName("success") val success: Boolean?,
    @SerializedName("message") val message: String?
)
