package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * The month-by-month earnings list of GET v2/earnings.
 */
data class ResponseMyEarnings(
    @SerializedName("data") val data: List<MyEarnings>
)
