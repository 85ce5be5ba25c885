package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Either part may be null, so check both before reading nested fields.
 */
data class MyCollDeatilsData(
    @c_2("collection") val collection: CollectionDeatilsData?,
    @c_2("partner"   ) val partner   : CollectionDetailsPartner?
)
