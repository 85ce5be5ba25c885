package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * The details of one month, GET v2/earnings/{month}/{year}.
 */
data class ResponseMyEarningDetails(
    @SerializedName("data") val data: List<MyEarningDetails>
)
