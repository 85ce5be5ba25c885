package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName as c_2

/**
 * A row of the earnings list (v2/earnings) has the same shape as a month's details.
 */
typealias MyEarnings = MyEarningDetails

/**
 * Every field defaults to null, so MyEarningDetails() builds with nothing set.
 */
data class MyEarningDetails(

    @c_2("bill_count")         var billCount: Int?            = null,
    @c_2("service_charge")     var serviceCharge: String?     = null,
    @c_2("commission_with_tds") var commissionWithTds: String? = null,
    @c_2("commission_tds")     var commissionTds: String?     = null,
    @c_2("tds_rate")           var tdsRate: String?           = null,
    @c_2("net_commission")     var netCommission: String?     = null,
    @c_2("month")              var month: String?             = null,
    @c_2("y")                  var y: Int?                    = null,
    @c_2("m")                  var m: Int?                    = null
) : Serializable
