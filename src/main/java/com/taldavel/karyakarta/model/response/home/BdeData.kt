/*
 * Groups a BDE response into revenue, target, network counts and senior data, each read from its
 * own snake_case JSON key and left null when that key is missing.
 */
package com.taldavel.karyakarta.model.response.home

import com.taldavel.karyakarta.model.BdeNetworkCounts
import com.taldavel.karyakarta.model.BdeRevenue
import com.taldavel.karyakarta.model.BdeTarget
import com.taldavel.karyakarta.model.SeniorBdeData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets an instance go through Java serialization, which also needs every
 * non-null nested object to be serializable.
 */
data class BdeData(
    @Expose
    @SerializedName("bde_revenue")
    var bdeRevenue: BdeRevenue? = null,

    @Expose
    @SerializedName("bde_target")
    var bdeTarget: BdeTarget? = null,

    @Expose
    @SerializedName("bde_network_counts")
    var bdeNetworkCounts: BdeNetworkCounts? = null,

    @SerializedName("senior_bde_data")
    var senior_bde_data: SeniorBdeData? = null
): Serializable
