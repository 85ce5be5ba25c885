/*
 * One payment option; description is typed Any, so any JSON value type can fill it.
 */
package com.taldavel.karyakarta.model.paymentsummary

data class PaymentMethod(
    val description: Any,
    val gateway_percentage: String,
    val id: Int,
    val identifier: String,
    val is_selected: Boolean,
    val name: String,
    val display_string: String
)
