/*
 * Holds senior-captain progress mapped by Gson (commission, days and captain counts); all three
 * parts are nullable and default to null.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SeniorCaptainProgress(

    @SerializedName("commission") @Expose var commission: Commission? = null,

    @SerializedName("days") @Expose var days: Days? = null,

    @SerializedName("senior_captains") @Expose var seniorCaptains: SeniorCaptains? = null

) : Serializable
