/*
 * Payment-processing request; the four lateinit string ids must be assigned before any read, or
 * access throws.
 */
package com.taldavel.karyakarta.model.request

class DSHProcessPaymentRequest {
    var order_id: Int = -1
    lateinit var razorpay_payment_id: String
    lateinit var razorpay_order_id: String
    lateinit var razorpay_signature: String
    lateinit var merchantOrderId: String
    var payment_failed: Int = 0
}
