/*
 * Date range of an earnings response; both ends stay raw strings, null when absent.
 */
package com.taldavel.karyakarta.model.response.earningdetails

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DateDetails (
    @SerializedName("from") var from: String? = null,
    @SerializedName("to")   var to: String?   = null
) : Serializable
