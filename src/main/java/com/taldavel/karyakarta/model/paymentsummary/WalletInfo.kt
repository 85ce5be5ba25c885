/*
 * Wallet balance held as a Double, a binary floating-point value rather than an exact decimal.
 */
package com.taldavel.karyakarta.model.paymentsummary

data class WalletInfo(
    val balance: Double
)
