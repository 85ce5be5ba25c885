/*
 * Holds nullable counts of customers, partners and captains, filled by Gson from the matching JSON
 * keys, with every field defaulting to null.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BdeNetworkCounts (
    @SerializedName("customer") @Expose var customer : Int? = null,
    @SerializedName("partner") @Expose var partner : Int? = null,
    @SerializedName("captain") @Expose var captain : Int? = null



): Serializable
