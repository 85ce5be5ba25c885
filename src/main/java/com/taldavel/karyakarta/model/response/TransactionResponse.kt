package com.taldavel.karyakarta.model.response

import com.taldavel.karyakarta.model.TransactionData

import com.google.gson.annotations.SerializedName

/**
 * One page of wallet transactions (v1/transactions).
 */
data class TransactionResponse(
    @SerializedName("data") val data: List<TransactionData>?
)
