/*
 * Serializable Gson model of one captain row with target and achieved amounts.
 */
package com.taldavel.karyakarta.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-arg constructor, so Gson and
 * BDEData1() start with all fields null.
 */
data class BDEData1(
    @SerializedName("id")
    @Expose
    var id: Int? = null,

    @SerializedName("captain_name")
    @Expose
    var captainName: String? = null,

    @SerializedName("employee_code")
    @Expose
    var employeeCode: String? = null,

    @SerializedName("target")
    @Expose
    var target: Double? = null,

    @SerializedName("achieved")
    @Expose
    var achieved: Double? = null,

    @SerializedName("onboarded_at")
    @Expose
    var onboardedAt: String? = null
) : Serializable
