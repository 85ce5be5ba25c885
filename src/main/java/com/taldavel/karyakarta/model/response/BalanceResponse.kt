/*
 * Maps the wallet reply to a nested Data of balance figures and withdrawal rules; amounts stay
 * strings.
 */
package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName

/**
 * The wallet balance (v1/wallet). Amounts are strings; balance_indian_format is grouped for display.
 */
data class BalanceResponse(
    @SerializedName("data") val data: Data
) {
    /**
     * The two flags are primitive booleans, so a reply missing can_withdraw or
     * partial_withdrawal_enabled reads them as false.
     */
    data class Data(
        @SerializedName("balance") val balance: String,
        @SerializedName("balance_indian_format") val balance_indian_format: String?,
        @SerializedName("min_withdrawal") val min_withdrawal: String,
        @SerializedName("can_withdraw") val isCan_withdraw: Boolean,
        @SerializedName("withdrawal_block_reason") val withdrawal_block_reason: String?,
        @SerializedName("partial_withdrawal_enabled") val isPartial_withdrawal_enabled: Boolean
    )
}
