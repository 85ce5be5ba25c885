/*
 * Gson maps the JSON keys ytd, mtd, td and proceed_further onto nullable fields of this
 * Serializable class.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BDEData2 (

    @SerializedName("ytd") @Expose var ytd : Double? = null,
    @SerializedName("mtd") @Expose var mtd : Double? = null,
    @SerializedName("td") @Expose var td : Double? = null,
    @SerializedName("proceed_further") var proceed_further : Boolean?

): Serializable
