/*
 * One cart line: a key, its value and translated status text.
 */
package com.taldavel.karyakarta.model.paymentsummary

data class CartData(
    val key: String,
    val status_text_translated: String,
    val value: String
)
