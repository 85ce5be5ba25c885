/*
 * Gson reads the partners JSON array into a nullable list of PartnerFilter entries.
 */
package com.taldavel.karyakarta.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class DataFilter (
        @SerializedName("partners")
        val partnersFilter: ArrayList<PartnerFilter>?
)
