/*
 * Maps the data object to myPartnersData; null when the reply omits it.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseMyPartners(
    @SerializedName("data") val myPartnersData: MyPartnersData?
)
