/*
 * Gson model of one deposit invoice; its amount and deposit time are kept as raw, nullable
 * strings.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class DepositeInvoice(
    @field:SerializedName("amount")
    var amount: String?,
    @field:SerializedName("deposited_at")
    var depositedAt: String?,
    @field:SerializedName("invoice_number")
    var invoiceNumber: String?,
    @field:SerializedName("partner_name")
    var partnerName: String?
)
