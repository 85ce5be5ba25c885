package com.taldavel.karyakarta.model

import json.JsonKey

/**
 * nearbyVendor is nullable, so null and an empty list differ.
 */
data class Datas(
    @JsonKey("nearby_vendor")
    val nearbyVendor: List<NearbyVendor>?
)
