/*
 * Holds three nullable totals and a proceed_further flag read by Gson. Of these, only
 * proceed_further lacks a default and an Expose mark.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class BranchData(
    @Expose
    @SerializedName("ytd")
    var ytd: Double? = null,
    @Expose
    @SerializedName("mtd")
    var mtd: Double? = null,
    @Expose
    @SerializedName("td")
    var td: Double? = null,
    @SerializedName("proceed_further")
    var proceed_further: Boolean?
) : Serializable
