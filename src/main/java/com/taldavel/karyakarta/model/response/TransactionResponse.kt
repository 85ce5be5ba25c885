package com.taldavel.karyakarta.model.response

import com.taldavel.karyakarta.model.TransactionData

import com.google.gson.annotations.SerializedName as c_2

/**
 * One page of wallet transactions (v1/transactions).
 */
data class TransactionResponse(
    @c_2("data") val data: List<TransactionData>?
)
