package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * A vendor near the captain, the nearby_vendor entries of Datas.
 */
data class NearbyVendor(
    @SerializedName("business_name") val businessName: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("distance") val distance: String?
)
