package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Amount and deposit time are held as strings and never parsed here.
 */
data class DepositeInvoice(
    @field:c_2("amount")
    var amount: String?,
    @field:c_2("deposited_at")
    var depositedAt: String?,
    @field:c_2("invoice_number")
    var invoiceNumber: String?,
    @field:c_2("partner_name")
    var partnerName: String?
)
