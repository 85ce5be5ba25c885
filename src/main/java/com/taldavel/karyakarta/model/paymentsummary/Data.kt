/*
 * Payment summary body with cart lines, payment methods and wallet info, all nullable.
 */
package com.taldavel.karyakarta.model.paymentsummary

data class Data(
    val cart_data: List<CartData>? = null,
    val payment_methods: List<PaymentMethod>? = null,
    val wallet_info: WalletInfo? = null
)
