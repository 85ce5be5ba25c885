/*
 * Gson fills a nullable collections list and a totalPending value kept as text.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class Data1 (
    @SerializedName("collections")
    val collectionData: List<DataCollectionHistoryPaging>?,
    @SerializedName("totalPending")
    val totalPending: String

)
