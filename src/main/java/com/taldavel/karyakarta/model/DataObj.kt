package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * exclusivity, application_code and success carry no SerializedName key, unlike the other fields.
 */
data class DataObj(
    @SerializedName("prospectiveVendors")
    val dataList: List<DataList>,

    @SerializedName("prospective_vendor_id")
    val prospective_vendor_id: Int,


    val exclusivity: Boolean,
    val application_code: String,

    val success: String,

    @SerializedName("profile_picture")
    val profile_picture: String
)
