package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * An uploaded document of the profile (not java.io.File).
 */
data class File(
    @SerializedName("id") val id: Int?,
    @SerializedName("file") val file: String?,
    @SerializedName("file_type") val fileType: String?
) : Serializable
