package com.taldavel.karyakarta.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * achieved is an Int but expected is a String, so comparing them needs a conversion.
 */
data class Commission(
    @a_2
    @c_2("achieved")
    var achieved: Int? = null,

    @a_2
    @c_2("expected")
    var expected: String? = null,

    @a_2
    @c_2("completed")
    var completed: Boolean? = null


) : Serializable
