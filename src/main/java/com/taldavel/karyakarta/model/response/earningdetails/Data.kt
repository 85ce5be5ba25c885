/*
 * Gson-mapped earnings payload: the list of earning entries and the from/to date range they cover.
 */
package com.taldavel.karyakarta.model.response.earningdetails

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("earnings_data") var earningsData: ArrayList<EarningsData> = ArrayList(),
    @SerializedName("date_details") var dateDetails: DateDetails? = DateDetails()
): Serializable
