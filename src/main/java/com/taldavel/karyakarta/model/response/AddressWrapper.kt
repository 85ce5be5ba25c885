package com.taldavel.karyakarta.model.response

import com.taldavel.karyakarta.model.UserAddressModel
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * The captain's saved addresses (v1/captain/addresses).
 */
data class AddressWrapper(
    @SerializedName("data") val data: ArrayList<UserAddressModel>
)
