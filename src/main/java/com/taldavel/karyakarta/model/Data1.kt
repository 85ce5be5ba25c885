package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * collectionData may be null; totalPending is a non-null String, not a number.
 */
data class Data1 (
    @c_2("collections")
    val collectionData: List<DataCollectionHistoryPaging>?,
    @c_2("totalPending")
    val totalPending: String

)
