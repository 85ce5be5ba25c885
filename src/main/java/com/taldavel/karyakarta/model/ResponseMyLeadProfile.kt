/*
 * Wraps the data object as DataMyLeadProfile; null when the reply omits it.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseMyLeadProfile(
    @SerializedName("data") val data: DataMyLeadProfile?
)
