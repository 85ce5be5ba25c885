/*
 * Wraps the data object as Datass; null when the reply omits it.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseNearByPartners(
    @SerializedName("data") val data: Datass?
)
