/*
 * Maps the reply's data object to dataFilter; null when absent.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponsePartnersFilter(
    @SerializedName("data") val dataFilter: DataFilter?
)
