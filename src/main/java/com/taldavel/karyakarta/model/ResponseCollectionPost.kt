/*
 * Holds a reply's status flag and message; either is null when absent.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseCollectionPost(
    @SerializedName("status") val status: Boolean?,
    @SerializedName("message") val message: String?
)
