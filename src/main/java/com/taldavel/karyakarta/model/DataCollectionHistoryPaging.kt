/*
 * Holds one collection record decoded by Gson, where JSON keys differ from property names, for
 * example deposited_at becomes depositDate.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except paidOnline is nullable, so JSON keys that are absent leave them null; amount
 * is a Double and id an Int.
 */
data class DataCollectionHistoryPaging(
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("collection_date")
        val collectionDate: String?,
        @SerializedName("deposited_at")
        val depositDate: String?,
        @SerializedName("deposited_to_branch")
        val depositedToBranch: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("invoice_count")
        val invoiceCount: Int?,
        @SerializedName("partner_name")
        val partnerName: String?,
        @SerializedName("paid_online")
        val paidOnline: String,
        @SerializedName("paid_at")
        val paidAt: String?
)
