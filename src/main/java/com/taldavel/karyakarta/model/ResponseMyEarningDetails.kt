package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The details of one month, GET v2/earnings/{month}/{year}.
 */
data class ResponseMyEarningDetails(
    @c_2("data") val data: List<MyEarningDetails>
)
