package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * One invoice of a collection posted to v1/collect-service-charge.
 */
data class IInvoices(
    @c_2("invoice_number") val invoiceNumber: String
)
