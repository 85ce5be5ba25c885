package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

data class ResponseMyPartnerDetails(
    @c_2("data") val dataMyPartners: DataMyPartners?
)
