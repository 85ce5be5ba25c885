/*
 * Gson target for a banner reply: a list of strings plus an optional success flag.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ResponseBanner(
    @field:SerializedName("data") var data: ArrayList<String>,
    @field:SerializedName("success") var success: Boolean?
)
