/*
 * Gson fills these mutable, nullable fields, so a missing key leaves null.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseReqDetails(
    @SerializedName("data") var data: List<ReqDetails>?,
    @SerializedName("success") var success: Boolean?
)
