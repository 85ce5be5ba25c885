package com.taldavel.karyakarta.model.response.payment

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * is_selected may be null, which is neither true nor false; check it explicitly.
 */
data class PaymentMode(
    @a_2
    @c_2("identifier")
    var identifier: String? = null,
    @a_2
    @c_2("name")
    var name: String? = null,
    @a_2
    @c_2("is_selected")
    var is_selected: Boolean? = null
)
