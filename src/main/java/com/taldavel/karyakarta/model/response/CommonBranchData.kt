/*
 * Branch entry with a code, a name and a zone code, parsed by Gson and Serializable.
 */
package com.taldavel.karyakarta.model.response

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonBranchData(
    @Expose @SerializedName("code") var code: Int? = null,
    @Expose @SerializedName("name") var name: String? = null,
    @Expose @SerializedName("zone_code") var zone_code: Int? = null,
) : Serializable {
    /**
     * Returns only the name, so printing the object shows the branch name, or "null" when name is
     * null.
     */
    override fun toString(): String {
        return name.toString()
    }
}
