/*
 * Gson fills this immutable holder from a JSON body's data and success keys.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseRegUploadImage(
    @SerializedName("data")
    val data: DataUploadImage,
    @SerializedName("success")
    val success: Boolean
)
