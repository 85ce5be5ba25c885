package com.taldavel.karyakarta.model.response.earningdetails

import com.google.gson.annotations.SerializedName as c_2

/**
 * Optional string bounds; nothing here checks their format or order.
 */
data class DateDetails (
    @c_2("from") var from: String? = null,
    @c_2("to")   var to: String?   = null
)
