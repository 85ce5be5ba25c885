/*
 * Marks a payment as failed. razorpay_order_id is lateinit, so reading it before assignment
 * throws.
 */
package com.taldavel.karyakarta.model.response

class DSHProcessPaymentFailedRequest {
    var order_id: Int = -1
    lateinit var razorpay_order_id: String
    var payment_failed: Boolean = true
}
