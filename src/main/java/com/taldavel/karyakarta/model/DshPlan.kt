/*
 * Serializable plan record for Gson with id, name, description, price, percentages, status, color
 * and three timestamps. Each field is nullable and defaults to null.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The three timestamp fields are typed Any?, so Gson stores whatever JSON value arrives without
 * parsing it as a date. max_commission is a string, while the other percentage fields are Int.
 */
data class DshPlan(
    @field:Expose
    @field:SerializedName("id")
    var id: Int? = null,
    @field:Expose
    @field:SerializedName("name")
    var name: String? = null,
    @field:Expose
    @field:SerializedName("description")
    var description: String? = null,
    @field:Expose
    @field:SerializedName("price")
    var price: Int? = null,
    @field:Expose
    @field:SerializedName("discount_percentage")
    var discountPercentage: Int? = null,
    @field:Expose
    @field:SerializedName("commission_percentage")
    var commissionPercentage: Int? = null,
    @field:Expose
    @field:SerializedName("status")
    var status: Int? = null,
    @field:Expose
    @field:SerializedName("created_at")
    var createdAt: Any? = null,
    @field:Expose
    @field:SerializedName("updated_at")
    var updatedAt: Any? = null,
    @field:Expose
    @field:SerializedName("deleted_at")
    var deletedAt: Any? = null,
    @field:Expose
    @field:SerializedName("color")
    var color: String? = null,
    @field:Expose
    @field:SerializedName("max_commission")
    var max_commission: String? = null
) : Serializable
