/*
 * Pairs collection details with partner details from the collection and partner JSON keys, either
 * of which may be null.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class MyCollDeatilsData(
    @SerializedName("collection") val collection: CollectionDeatilsData?,
    @SerializedName("partner"   ) val partner   : CollectionDetailsPartner?
)
