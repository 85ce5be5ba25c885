package com.taldavel.karyakarta.model.response.earningdetails

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * Constructor defaults give an empty earnings list and a DateDetails with null bounds.
 */
data class Data(
    @c_2("earnings_data") var earningsData: ArrayList<EarningsData> = ArrayList(),
    @c_2("date_details") var dateDetails: DateDetails? = DateDetails()
): Serializable
