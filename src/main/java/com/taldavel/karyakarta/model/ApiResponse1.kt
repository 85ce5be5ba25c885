package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The list is read-only and annotated with the "data" key.
 */
data class ApiResponse1(
    val message: String,
    @c_2("data")
    val arrayListModel:List<ArrayListModel>
)
