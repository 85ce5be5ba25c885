/*
 * Holds one collection record tied to an invoice, which Gson fills from snake_case JSON keys;
 * every field is nullable, so a missing key leaves null.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class InvoiceCollDetails(
    @SerializedName("amount") val amount: Double?,
    @SerializedName("collection_id") val collectionId: Int?,
    @SerializedName("date") val date: String?,
    @SerializedName("invoice_id") val invoiceId: String?,
    @SerializedName("invoice_number") val invoice_number: String?,
    )
