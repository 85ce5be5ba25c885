package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as JsonKey
import java.util.ArrayList

/**
 * data is a java.util.ArrayList of strings, while success stays nullable.
 */
data class ResponseBanner(
    @field:JsonKey("data") var data: ArrayList<String>,
    @field:JsonKey("success") var success: Boolean?
)
