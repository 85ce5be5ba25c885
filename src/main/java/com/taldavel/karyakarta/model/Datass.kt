package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The partner list is nullable, so callers must handle its absence.
 */
data class Datass(
    @field:c_2("nearby_partners")
    val nearbyPartners: List<NearbyPartner>?
)
