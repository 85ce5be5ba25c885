package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * A pending invoice of a partner. isSelected is the local checkbox state, second so that the
 * diff callback compares it.
 */
data class Invoice(
    @c_2("date") val date: String?,
    var isSelected: Boolean = false,
    @c_2("invoice_number") val invoiceNumber: String?,
    @c_2("payment") val payment: Payment?
)
