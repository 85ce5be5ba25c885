package com.taldavel.karyakarta.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * One page of partners; meta carries the largest pending-invoice count for the filter.
 */
data class MyPartnersData(
    @SerializedName("partners") val partners: ArrayList<Partner>,
    @SerializedName("meta") val meta: Meta?
)
