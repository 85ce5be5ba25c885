package com.taldavel.karyakarta.model

import r9.c_2

/**
 * The partner list is nullable, so callers must handle its absence.
 */
data class Datass(
    @field:c_2("nearby_partners")
    val nearbyPartners: List<NearbyPartner>?
)
