/*
 * Holds a branch-list reply parsed by Gson: a success flag, numeric status, message, total count
 * and a list of BranchData rows, each null when its key is absent.
 */
package com.taldavel.karyakarta.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BranchListResponse(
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
    var data: List<BranchData>? = null
) : Serializable
