/*
 * Decodes a reply that holds only a success flag, which is null when the key is absent.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateBranchResponse {
    @SerializedName("success")
    @Expose
    var success: Boolean? = null
}
