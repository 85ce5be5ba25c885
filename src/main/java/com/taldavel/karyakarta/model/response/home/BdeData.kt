package com.taldavel.karyakarta.model.response.home

import com.taldavel.karyakarta.model.BdeNetworkCounts
import com.taldavel.karyakarta.model.BdeRevenue
import com.taldavel.karyakarta.model.BdeTarget
import com.taldavel.karyakarta.model.SeniorBdeData
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Serializable, so every nested type held here must also be serializable, or Java serialization
 * fails at runtime.
 */
data class BdeData(
    @a_2
    @c_2("bde_revenue")
    var bdeRevenue: BdeRevenue? = null,

    @a_2
    @c_2("bde_target")
    var bdeTarget: BdeTarget? = null,

    @a_2
    @c_2("bde_network_counts")
    var bdeNetworkCounts: BdeNetworkCounts? = null,

    @c_2("senior_bde_data")
    var senior_bde_data: SeniorBdeData? = null
): Serializable
