/*
 * Holds a partner record that Gson decodes from JSON: the partner details, its invoices, and the
 * last paid invoice as a string.
 */
package com.taldavel.karyakarta.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class DataMyPartners(
    @SerializedName("invoices")
    val invoices: ArrayList<Invoice>,
    @SerializedName("last_paid_invoice")
    val lastPaidInvoice: String? = null,
    @SerializedName("partner")
    val partner: PartnerDetails?
)
