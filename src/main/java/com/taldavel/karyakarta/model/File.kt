package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * An uploaded document of the profile (not java.io.File).
 */
data class File(
    @c_2("id") val id: Int?,
    @c_2("file") val file: String?,
    @c_2("file_type") val fileType: String?
) : Serializable
