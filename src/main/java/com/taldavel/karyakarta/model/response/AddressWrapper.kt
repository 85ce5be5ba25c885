package com.taldavel.karyakarta.model.response

import com.taldavel.karyakarta.model.UserAddressModel
import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * The captain's saved addresses (v1/captain/addresses).
 */
data class AddressWrapper(
    @c_2("data") val data: ArrayList<UserAddressModel>
)
