package com.taldavel.karyakarta.model

import r9.c_2

/**
 * Either part may be null, so check both before reading nested fields.
 */
data class MyCollDeatilsData(
    @c_2("collection") val collection: CollectionDeatilsData?,
    @c_2("partner"   ) val partner   : CollectionDetailsPartner?
)
