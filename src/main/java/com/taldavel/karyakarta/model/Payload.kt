/*
 * Maps a JSON id and list_page flag, which default to 0 and false when the object is built in
 * Kotlin.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("list_page") val list_page: Boolean? = false
)
