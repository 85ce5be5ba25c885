package com.taldavel.karyakarta.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Price and percentages are whole numbers, but max_commission is a string; the timestamp fields
 * are typed Any, so callers must check their runtime type before use.
 */
data class DshPlan(
    @field:a_2
    @field:c_2("id")
    var id: Int? = null,
    @field:a_2
    @field:c_2("name")
    var name: String? = null,
    @field:a_2
    @field:c_2("description")
    var description: String? = null,
    @field:a_2
    @field:c_2("price")
    var price: Int? = null,
    @field:a_2
    @field:c_2("discount_percentage")
    var discountPercentage: Int? = null,
    @field:a_2
    @field:c_2("commission_percentage")
    var commissionPercentage: Int? = null,
    @field:a_2
    @field:c_2("status")
    var status: Int? = null,
    @field:a_2
    @field:c_2("created_at")
    var createdAt: Any? = null,
    @field:a_2
    @field:c_2("updated_at")
    var updatedAt: Any? = null,
    @field:a_2
    @field:c_2("deleted_at")
    var deletedAt: Any? = null,
    @field:a_2
    @field:c_2("color")
    var color: String? = null,
    @field:a_2
    @field:c_2("max_commission")
    var max_commission: String? = null
) : Serializable
