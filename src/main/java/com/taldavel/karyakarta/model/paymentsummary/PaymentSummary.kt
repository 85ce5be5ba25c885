/*
 * Top-level payment summary: a success flag and a Data body declared non-null.
 */
package com.taldavel.karyakarta.model.paymentsummary

data class PaymentSummary(
    val data: Data,
    val success: Boolean
)
