/*
 * Senior-captain counts, achieved against expected, plus a completion flag; all three are nullable
 * and default to null.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SeniorCaptains(

    @SerializedName("achieved") @Expose var achieved: Int? = null,

    @SerializedName("expected") @Expose var expected: Int? = null,

    @SerializedName("completed") @Expose var completed: Boolean? = null

) : Serializable
