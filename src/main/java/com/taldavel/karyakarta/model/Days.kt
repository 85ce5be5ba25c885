/*
 * Records the left and total day counts and a completed flag, each nullable.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Days(
    @field:Expose
    @field:SerializedName("left")
    var left: Int? = null,
    @field:Expose
    @field:SerializedName("total")
    var total: Int? = null,
    @field:Expose
    @field:SerializedName("completed")
    var completed: Boolean? = null
) : Serializable
