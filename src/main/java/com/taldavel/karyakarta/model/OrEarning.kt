/*
 * Holds one string key-value pair, mapped by Gson to the JSON fields "key" and "value".
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrEarning(
    @Expose @SerializedName("key") var keyval: String,
    @Expose @SerializedName("value") var value: String
) : Serializable
