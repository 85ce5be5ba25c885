package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable except paidOnline, a String; property names such as depositDate differ
 * from their keys.
 */
data class DataCollectionHistoryPaging(
        @c_2("amount")
        val amount: Double?,
        @c_2("collection_date")
        val collectionDate: String?,
        @c_2("deposited_at")
        val depositDate: String?,
        @c_2("deposited_to_branch")
        val depositedToBranch: String?,
        @c_2("id")
        val id: Int?,
        @c_2("invoice_count")
        val invoiceCount: Int?,
        @c_2("partner_name")
        val partnerName: String?,
        @c_2("paid_online")
        val paidOnline: String,
        @c_2("paid_at")
        val paidAt: String?
)
