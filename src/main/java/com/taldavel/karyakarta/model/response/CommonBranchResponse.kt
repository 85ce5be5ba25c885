/*
 * Holds a Gson-parsed reply carrying a success flag, status, message, a total and a list of
 * CommonBranchData. Every field is nullable and stays null when its key is missing.
 */
package com.taldavel.karyakarta.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonBranchResponse(
    @Expose
    @SerializedName("success")
    var success: Boolean? = null,
    @Expose
    @SerializedName("status")
    var status: Int? = null,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("total")
    var total: Int? = null,
    @Expose
    @SerializedName("data")
    var data: List<CommonBranchData>? = null
) : Serializable
