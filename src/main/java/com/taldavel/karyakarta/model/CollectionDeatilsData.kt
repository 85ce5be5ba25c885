package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable; collectionId is Any?, so callers must check its runtime type before
 * use.
 */
data class CollectionDeatilsData(
    @c_2("amount")
    val amount: String?,
    @c_2("collection_date")
    val collectionDate: String?,
    @c_2("collection_id")
    val collectionId: Any?,
    @c_2("collection_time")
    val collectionTime: String?,
    @c_2("deposited_at")
    val depositDate: String?,
    @c_2("deposited_to_branch")
    val depositedToBranch: String?,
    @c_2("id")
    val id: Int?,
    @c_2("invoices")
    val invoices: List<InvoiceCollDetails>?,
    @c_2("partner_id")
    val partnerId: Int?,
    @c_2("paid_online")
    val paidOnline: String?
)
