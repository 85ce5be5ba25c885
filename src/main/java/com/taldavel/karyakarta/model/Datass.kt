/*
 * Holds the nearby partners list read from JSON by Gson; it may be null.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class Datass(
    @field:SerializedName("nearby_partners")
    val nearbyPartners: List<NearbyPartner>?
)
