package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * exclusivity, application_code and success carry no c_2 key, unlike the other fields.
 */
data class DataObj(
    @c_2("prospectiveVendors")
    val dataList: List<DataList>,

    @c_2("prospective_vendor_id")
    val prospective_vendor_id: Int,


    val exclusivity: Boolean,
    val application_code: String,

    val success: String,

    @c_2("profile_picture")
    val profile_picture: String
)
