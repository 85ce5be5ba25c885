package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * One invoice of a collection posted to v1/collect-service-charge.
 */
data class IInvoices(
    @SerializedName("invoice_number") val invoiceNumber: String
)
