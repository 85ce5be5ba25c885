/*
 * Plain holder for a merchant order id and three razorpay values; reading any of them before it is
 * assigned throws.
 */
package com.taldavel.karyakarta.model.response

class ProcessPaymentRequest {
	lateinit var merchantOrderId : String
	lateinit var razorpay_order_id : String
	lateinit var razorpay_payment_id : String
	lateinit var  razorpay_signature : String
}
