/*
 * Holds one collection record parsed by Gson from the JSON keys named in each @SerializedName,
 * including its nested InvoiceCollDetails list. Every property is nullable, so a key absent from
 * the JSON leaves its property null.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class CollectionDeatilsData(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("collection_date")
    val collectionDate: String?,
    @SerializedName("collection_id")
    val collectionId: Any?,
    @SerializedName("collection_time")
    val collectionTime: String?,
    @SerializedName("deposited_at")
    val depositDate: String?,
    @SerializedName("deposited_to_branch")
    val depositedToBranch: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("invoices")
    val invoices: List<InvoiceCollDetails>?,
    @SerializedName("partner_id")
    val partnerId: Int?,
    @SerializedName("paid_online")
    val paidOnline: String?
)
