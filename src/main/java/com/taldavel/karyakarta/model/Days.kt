package com.taldavel.karyakarta.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Every field defaults to null, so an absent value stays null.
 */
data class Days(
    @field:a_2
    @field:c_2("left")
    var left: Int? = null,
    @field:a_2
    @field:c_2("total")
    var total: Int? = null,
    @field:a_2
    @field:c_2("completed")
    var completed: Boolean? = null
) : Serializable
