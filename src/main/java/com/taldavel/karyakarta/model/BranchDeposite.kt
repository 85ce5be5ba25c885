/*
 * A shorter deposit record: the JSON key deposited_at lands in depositDate, and id is an Int here
 * rather than a string.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class BranchDeposite(

    @SerializedName("amount")
    val amount: String?,
    @SerializedName("deposited_at")
    val depositDate: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("invoice_count")
    val invoiceCount: Int?
)
