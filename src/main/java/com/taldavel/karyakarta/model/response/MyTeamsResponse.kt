/*
 * Holds a success flag and a Data list; unlike the sibling responses, neither field carries
 * @Expose.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

data class MyTeamsResponse(
    @SerializedName("data")
    var data: List<Data>? = null,

    @SerializedName("success")
    var success: Boolean? = null
)
