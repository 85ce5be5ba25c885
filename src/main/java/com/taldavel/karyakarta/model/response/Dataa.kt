/*
 * Wraps the Bill list that Gson reads from the "bills" JSON key, which stays null when the key is
 * absent.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Dataa(
    @Expose
    @SerializedName("bills")
    var bills: List<Bill>? = null
)
