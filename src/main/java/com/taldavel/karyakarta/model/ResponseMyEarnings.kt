package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * The month-by-month earnings list of GET v2/earnings.
 */
data class ResponseMyEarnings(
    @c_2("data") val data: List<MyEarnings>
)
