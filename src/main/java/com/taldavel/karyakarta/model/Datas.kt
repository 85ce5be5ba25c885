package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * nearbyVendor is nullable, so null and an empty list differ.
 */
data class Datas(
    @JsonKey("nearby_vendor")
    val nearbyVendor: List<NearbyVendor>?
)
