/*
 * Holds overall revenue and its captain, customer and partner parts as nullable Doubles that Gson
 * fills from JSON.
 */
package com.taldavel.karyakarta.model

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor.
 */
data class BdeRevenue (
    @SerializedName("overall_revenue") @Expose var overall_revenue : Double? = null,
    @SerializedName("captain_revenue") @Expose var captain_revenue : Double? = null,
    @SerializedName("customer_revenue") @Expose var customer_revenue : Double? = null,
    @SerializedName("partner_revenue") @Expose var partner_revenue : Double? = null
): Serializable
