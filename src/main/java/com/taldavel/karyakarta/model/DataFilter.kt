package com.taldavel.karyakarta.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * partnersFilter may be null, and is a mutable java.util.ArrayList rather than List.
 */
data class DataFilter (
        @c_2("partners")
        val partnersFilter: ArrayList<PartnerFilter>?
)
