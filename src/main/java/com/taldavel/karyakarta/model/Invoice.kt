package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * A pending invoice of a partner. isSelected is the local checkbox state, second so that the
 * diff callback compares it.
 */
data class Invoice(
    @SerializedName("date") val date: String?,
    var isSelected: Boolean = false,
    @SerializedName("invoice_number") val invoiceNumber: String?,
    @SerializedName("payment") val payment: Payment?
)
