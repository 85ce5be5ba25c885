/*
 * Gson reads a JSON body's data and success keys into this immutable holder.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseReqStatus(
    @SerializedName("data")
    val data: DataRepStatus,
    @SerializedName("success")
    val success: Boolean
)
