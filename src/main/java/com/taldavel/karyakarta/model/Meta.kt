/*
 * Carries the max_invoices value from JSON; maxInvoices stays null when the key is absent.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("max_invoices") val maxInvoices: Int? = null
)
