package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

data class ResponsePartnersFilter(
    @c_2("data") val dataFilter: DataFilter?
)
