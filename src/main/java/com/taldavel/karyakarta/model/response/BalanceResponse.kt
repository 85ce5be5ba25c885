package com.taldavel.karyakarta.model.response

import com.google.gson.annotations.SerializedName as c_2

/**
 * The wallet balance (v1/wallet). Amounts are strings; balance_indian_format is grouped for display.
 */
data class BalanceResponse(
    @c_2("data") val data: Data
) {
    data class Data(
        @c_2("balance") val balance: String,
        @c_2("balance_indian_format") val balance_indian_format: String?,
        @c_2("min_withdrawal") val min_withdrawal: String,
        @c_2("can_withdraw") val isCan_withdraw: Boolean,
        @c_2("withdrawal_block_reason") val withdrawal_block_reason: String?,
        @c_2("partial_withdrawal_enabled") val isPartial_withdrawal_enabled: Boolean
    )
}
