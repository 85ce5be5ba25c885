package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * maxInvoices defaults to null, which stays distinct from an explicit zero.
 */
data class Meta(
    @c_2("max_invoices") val maxInvoices: Int? = null
)
