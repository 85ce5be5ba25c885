/*
 * Wraps the nearby_vendor list of NearbyVendor entries, null when the key is absent.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class Datas(
    @SerializedName("nearby_vendor")
    val nearbyVendor: List<NearbyVendor>?
)
