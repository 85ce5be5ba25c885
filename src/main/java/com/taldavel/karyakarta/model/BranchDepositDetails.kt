/*
 * Carries one deposit row as Gson reads it, with branch and cashier names and ids. The amount, the
 * ids and deposited_at stay strings as received, so callers must parse them before doing
 * arithmetic or sorting.
 */
package com.taldavel.karyakarta.model

import com.google.gson.annotations.SerializedName

data class BranchDepositDetails (
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("branch_id")
    val branchId: String?,
    @SerializedName("branch_name")
    val branchName: String?,
    @SerializedName("cashier_id")
    val cashierId: String?,
    @SerializedName("cashier_name")
    val cashierName: String?,
    @SerializedName("deposit_id")
    val depositId: String?,
    @SerializedName("deposited_at")
    val depositedAt: String?,
    @SerializedName("invoice_count")
    val invoiceCount: Int?
)
