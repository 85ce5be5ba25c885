package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Only the list carries a JsonKey (mapped from "data"); message has none.
 */
data class ResponseCategoryModel(
    val message: String,
    @field:JsonKey("data") val arrayListModel: List<CategoryModel>
)
