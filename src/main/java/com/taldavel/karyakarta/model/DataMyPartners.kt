package com.taldavel.karyakarta.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only invoices is non-null; lastPaidInvoice defaults to null and partner may be null.
 */
data class DataMyPartners(
    @c_2("invoices")
    val invoices: ArrayList<Invoice>,
    @c_2("last_paid_invoice")
    val lastPaidInvoice: String? = null,
    @c_2("partner")
    val partner: PartnerDetails?
)
