/*
 * Holds an immutable, nullable payment amount and invoice id mapped from JSON keys.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class Payment(
        @SerializedName("amount") val amount:Double?,
        @SerializedName("invoice_id") val invoiceId:String?
) {

}
