package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Only the list carries a SerializedName (mapped from "data"); message has none.
 */
data class ResponseCategoryModel(
    val message: String,
    @field:SerializedName("data") val arrayListModel: List<CategoryModel>
)
