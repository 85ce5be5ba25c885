package com.taldavel.karyakarta.model

import json.JsonKey

/**
 * Only the list carries a JsonKey (mapped from "data"); message has none.
 */
data class ResponseCategoryModel(
    val message: String,
    @field:JsonKey("data") val arrayListModel: List<CategoryModel>
)
