/*
 * Holds an uploaded image's id and url. All parameters have defaults, so missing keys keep 0 or
 * null.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class DataUploadImage(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("url")
    val url: String? = null
)
