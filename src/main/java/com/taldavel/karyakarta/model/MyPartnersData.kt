package com.taldavel.karyakarta.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * One page of partners; meta carries the largest pending-invoice count for the filter.
 */
data class MyPartnersData(
    @c_2("partners") val partners: ArrayList<Partner>,
    @c_2("meta") val meta: Meta?
)
