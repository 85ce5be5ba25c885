/*
 * Describes one payment option by identifier and name, plus whether it arrives selected.
 */
package com.taldavel.karyakarta.model.response.payment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A null is_selected means the reply gave no selection state.
 */
data class PaymentMode(
    @Expose
    @SerializedName("identifier")
    var identifier: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("is_selected")
    var is_selected: Boolean? = null
)
