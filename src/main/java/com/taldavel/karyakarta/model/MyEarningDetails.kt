/*
 * Describes one month's earnings from JSON; through the MyEarnings alias, the same shape also
 * serves each earnings-list row. Money and rate values stay Strings, so any arithmetic needs
 * explicit parsing first.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * A row of the earnings list (v2/earnings) has the same shape as a month's details.
 */
typealias MyEarnings = MyEarningDetails

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Serializable
 * lets an instance be passed through Java serialization, and its String and Int fields serialize
 * as well.
 */
data class MyEarningDetails(

    @SerializedName("bill_count")         var billCount: Int?            = null,
    @SerializedName("service_charge")     var serviceCharge: String?     = null,
    @SerializedName("commission_with_tds") var commissionWithTds: String? = null,
    @SerializedName("commission_tds")     var commissionTds: String?     = null,
    @SerializedName("tds_rate")           var tdsRate: String?           = null,
    @SerializedName("net_commission")     var netCommission: String?     = null,
    @SerializedName("month")              var month: String?             = null,
    @SerializedName("y")                  var y: Int?                    = null,
    @SerializedName("m")                  var m: Int?                    = null
) : Serializable
