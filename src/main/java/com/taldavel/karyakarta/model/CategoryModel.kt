/*
 * Reads a category's commission, id, name and status from JSON. isSelected and isSubmited have no
 * SerializedName, so Gson matches them by their own field names.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class CategoryModel(
    @SerializedName("commission")
    var commission:Double?,
    @SerializedName("id")
    var id: Int?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("status")
    var status: String?,

    var isSelected: Boolean,
    var isSubmited: Boolean,

)
