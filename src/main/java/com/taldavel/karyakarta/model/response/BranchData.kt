/*
 * Maps one branch office from JSON with its id, code, name, zone and region codes, and is
 * Serializable so it can travel in serialized form.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BranchData(
        @Expose @SerializedName("branch_id") var branchId: Int? = null,
        @Expose @SerializedName("brcode") var brcode: String? = null,
        @Expose @SerializedName("office_name") var officeName: String? = null,
        @Expose @SerializedName("zone_code") var zone_code: String? = null,
        @Expose @SerializedName("region_code") var region_code: String? = null
): Serializable
{
    // For example, officeName "Main Office" and brcode "B01" give "Main Office - B01", and a null
    // field prints as "null".
    override fun toString(): String = "$officeName - $brcode"
}
