package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * A vendor near the captain, the nearby_vendor entries of Datas.
 */
data class NearbyVendor(
    @c_2("business_name") val businessName: String?,
    @c_2("category") val category: String?,
    @c_2("distance") val distance: String?
)
