package com.taldavel.karyakarta.model.response.saveReference

import com.google.gson.annotations.SerializedName as c_2

/**
 * Reply of v3/share/contact/referances.
 */
data class SaveRefModel(
    @c_2("success") val success: Boolean?,
    @c_2("message") val message: String?
)
