/*
 * Gson envelope mapping JSON "data" to dataObj, plus status and errors.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ApiNewResponse(
    val status: Boolean,
    val message: String,
    @SerializedName("data")
    val dataObj: DataObj,
    val errors: List<Any>


)
