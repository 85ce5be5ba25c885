/*
 * Holds a commission's achieved count, expected value and completed flag.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Commission(
    @Expose
    @SerializedName("achieved")
    var achieved: Int? = null,

    @Expose
    @SerializedName("expected")
    var expected: String? = null,

    @Expose
    @SerializedName("completed")
    var completed: Boolean? = null


) : Serializable
