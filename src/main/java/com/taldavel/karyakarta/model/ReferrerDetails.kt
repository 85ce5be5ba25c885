/*
 * Holds a referrer's name and code, both nullable, read by Gson and Java-serializable.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class ReferrerDetails(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("referrer_code")
    var referrer_code: String? = null
) : Serializable
