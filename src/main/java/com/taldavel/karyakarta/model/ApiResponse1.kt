/*
 * Gson envelope whose JSON "data" array maps to ArrayListModel items.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ApiResponse1(
    val message: String,
    @SerializedName("data")
    val arrayListModel:List<ArrayListModel>
)
