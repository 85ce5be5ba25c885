/*
 * Wraps the data array as DepositeInvoice items; null when missing.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class ResponseDepositeInvoice(
    @SerializedName("data") val data: List<DepositeInvoice>?
)
