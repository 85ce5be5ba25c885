/*
 * Maps the reply's data object to dataMyPartners; null when absent.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseMyPartnerDetails(
    @SerializedName("data") val dataMyPartners: DataMyPartners?
)
